package com.dallavo.coapi.core.network.response;

/**
 * Reply of the feedback server, passed on to the caller as JSON.
 */
public class FeedbackResponse extends CommonResponse {
}
