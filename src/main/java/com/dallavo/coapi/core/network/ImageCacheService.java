/*
 * Holds one Fresco Drawee controller, built in a field initializer, so Fresco must be initialized
 * before this class is instantiated.
 */
package com.dallavo.coapi.core.network;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;

public class ImageCacheService {

    DraweeController controller  = Fresco.newDraweeControllerBuilder()
            .setControllerListener(new BaseControllerListener<ImageInfo>() {
                // Delegates only to the superclass, so final-image events are handled as
                // BaseControllerListener does.
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                }
            })
            .build();
}
