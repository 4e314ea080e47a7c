package com.alnelin.api.client;

import com.alnelin.api.models.camera.Camera;
import com.alnelin.api.service.CameraService;

import retrofit2.Call;

/**
 * This client supports the gathering of the cameras.
 * 
 */
public class CameraGetClient extends Client<Camera[]>
{
    /**
     * Executes the gathering of the cameras.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Camera[]> executeService()
    {
        // Call build() first, because createService uses the Retrofit instance that build() sets;
        // until then it is null and this throws a NullPointerException.
        CameraService service = createService(CameraService.class);

        return service.getCameras(getApiKey());
    }
}
