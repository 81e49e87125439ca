package com.dallavo.coapi.core.network.response;

/**
 * Reply of the file upload server: status, message and the address of the stored file.
 */
public class UploadFileResponse extends CommonResponse {
    /**
     * Set by Gson from the reply's url field.
     */
    private String url;

}
