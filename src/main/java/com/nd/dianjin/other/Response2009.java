/*
 * Reply type that reads only the code and keeps the JSON, as BaseResponse does.
 */
package com.nd.dianjin.other;

public class Response2009 extends BaseResponse {
}
