package com.dallavo.coapi.core.network.response;

/**
 * Reply of the alarm server to an update or a delete; same shape as an add reply.
 */
public class AlarmUpdateResponse extends AlarmResponse {
}
