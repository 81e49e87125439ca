/*
 * Passes an image file and its result callback to UploadFile.uploadImage.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.UploadFile;

import java.io.File;

public class CoapiUploadFile {

    UploadFile uploadImage = new UploadFile();

    public void upLoadFile(File imageFile, UploadFile.UploadResultCallBack callBack) {

        uploadImage.uploadImage(imageFile, callBack);
    }

}
