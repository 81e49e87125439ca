package com.dallavo.coapi.protocal;

/**
 * Constants of the device protocol.
 */
public final class COConstantsProtocol {

    private COConstantsProtocol() {
    }

    /**
     * The scene of an auth request: a login typed by the user, an automatic login from the
     * stored phone and password (the dispatcher's auto-auth sends 2), or a login by SMS code.
     */
    public enum AUTH_MODE {
        MANUL_MODE(1),
        AUTO_MODE(2),
        VERIFY_MODE(3);

        private final int value;

        AUTH_MODE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
