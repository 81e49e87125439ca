package com.dallavo.coapi.model.avatar;

/**
 * Fixed size, in pixels, of the small avatar and its corner rounding.
 */
public interface ConstantsAvatar {

    // avatar height pixels
    int SMALL_AVATAR_HEIGHT = 100;

    // avatar wigth pixels
    int SMALL_AVATAR_WIGTH = 100;

    // avatar round pixels
    int SMALL_AVATAR_ROUND = 4;
}
