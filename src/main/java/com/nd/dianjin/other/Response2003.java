/*
 * Reply type adding nothing to BaseResponse's code and kept JSON.
 */
package com.nd.dianjin.other;

public class Response2003 extends BaseResponse {
}
