package com.alnelin.api.client;

import com.alnelin.api.models.camera.CameraShareUrl;
import com.alnelin.api.service.CameraService;
import com.alnelin.api.service.camera.CameraShareModel;

import retrofit2.Call;

/**
 * This client supports the gathering of a camera share URL.
 * 
 */
public class CameraShareGetClient extends Client<CameraShareUrl>
{
    /**
     * All fields start unset; withCameraId and withShareAPIParams fill them, and executeService
     * copies them as they are.
     */
    private String cameraId;
    private String startDateTime;
    private int length;
    private Integer frameRate;
    private Integer interval;
    private String accountId;

    /**
     * Executes the gathering of the camera share by id
     *
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<CameraShareUrl> executeService()
    {
        // A new model is built on every call, so reusing the client always sends its current field
        // values.
        CameraShareModel model = new CameraShareModel();

        model.startDateTime = startDateTime;
        // length is a primitive int, so it is always copied; it is 0 if withShareAPIParams was
        // never called.
        model.length = length;
        model.accountId = accountId;

        // frameRate and interval are optional. When null, the model fields keep their own defaults
        // instead of being unboxed, which would throw.
        if(frameRate != null){
            model.frameRate = frameRate.intValue();
        }
        if(interval != null){
            model.interval = interval.intValue();
        }

        CameraService service = createService(CameraService.class);

        // cameraId goes to the service as stored and is null if withCameraId was never called.
        return service.getCameraShareUrl(getApiKey(), cameraId, model);
    }

    /**
     * Sets the ID of the camera.
     *
     * @param cameraId the id of the camera that share is requested for.
     * @return the client using the camera id.
     */
    public CameraShareGetClient withCameraId(String cameraId){
        this.cameraId = cameraId;
        return this;
    }

    /**
     * Sets the share API parameters of the camera.
     *
     * @param startDateTime the start date time of the camera share.
     * @param length the length of the camera share.
     * @param frameRate the frame rate of the camera share.
     * @param interval the interval of the camera share.
     * @param accountId the account id of the camera share.
     * @return the client using the camera share api params.
     */
    public CameraShareGetClient withShareAPIParams(String startDateTime, int length,
                                                   Integer frameRate, Integer interval, String accountId){
        this.startDateTime = startDateTime;
        this.length = length;
        this.frameRate = frameRate;
        this.interval = interval;
        this.accountId = accountId;

        return this;
    }
}
