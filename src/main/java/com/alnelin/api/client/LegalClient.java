package com.alnelin.api.client;

import com.alnelin.api.enums.Platform;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.info.PlatformTypeDto;
import com.alnelin.api.service.InfoService;

import retrofit2.Call;

/**
 * Describes a client that will support the gathering of legal text.
 * 
 */
public class LegalClient extends Client<Legal>
{
    /**
     * Executes the gathering of legal text.
     * 
     * @see com.alnelin.api.client.Client#executeService()
     */
    @Override
    public Call<Legal> executeService()
    {
        PlatformTypeDto dto = new PlatformTypeDto();
        // platform has no default; without withPlatform this throws a NullPointerException.
        dto.platform = platform.getType();

        InfoService service = createService(InfoService.class);

        // The platform is sent as a JSON string holding one field, made by this client's parser.
        return service.getLegal(getApiKey(), getJsonParser().toJson(dto));
    }

    /** The platform type. */
    private Platform platform;

    /**
     * Sets the platform to use for this request.
     * 
     * @param platform the platform type.
     * @return this LegalClient using the specified platform.
     */
    public LegalClient withPlatform(Platform platform)
    {
        this.platform = platform;
        return this;
    }
}
