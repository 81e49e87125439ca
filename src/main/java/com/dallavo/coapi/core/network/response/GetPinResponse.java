package com.dallavo.coapi.core.network.response;

/**
 * Reply of the register server's pin request: status and message only.
 */
public class GetPinResponse extends CommonResponse {
}
