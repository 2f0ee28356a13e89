/*
 * Builds one request for each protocol action code from 2001 to 2009, skipping 2007, using the
 * platform's shared context. Each method sets the action code. Every method except the one for
 * 2001 also sets request type 2 and any parameters, runs the request through
 * RequestExecutor.execute with a response of the matching class from ResponseFactory, and returns
 * the result.
 */
package com.nd.dianjin.other;

import com.nd.dianjin.DianJinPlatform;

/**
 * 创建各协议的请求并执行
 */
public class RequestFactory {
	public static BaseResponse buildRequest2001() {
		Request2001 request = new Request2001(DianJinPlatform.sContext);
		// 2001 sets no request type and makes no RequestExecutor call; the caller gets the
		// response created by ResponseFactory.
		request.setActionCode((short) 2001);
		return ResponseFactory.create(request, Response2001.class);
	}
	public static BaseResponse buildRequest2002(int usedMoney, int payState, int userState){
		Request2002 request = new Request2002(DianJinPlatform.sContext);
		request.setActionCode((short) 2002);
		request.setRequestType((byte) 2);
		request.setUsedMoney(usedMoney);	
		request.setPayState(payState);
		request.setUserState(userState);
		// The 2002 reply is parsed as a CommonResponse, not as a class of its own.
		return RequestExecutor.execute(request, ResponseFactory.create(request,CommonResponse.class));
	}
	
	public static BaseResponse buildRequest2003() {
		
		AppIdRequest request = new AppIdRequest(DianJinPlatform.sContext);
		request.setActionCode((short) 2003);
		request.setRequestType((byte) 2);
		// AppConfig.appId is read at each call, so a later change to it reaches the next request.
		request.setAppId(AppConfig.appId);
		
		return RequestExecutor.execute(request, ResponseFactory.create(request, Response2003.class));
	}
	
		public static BaseResponse buildRequest2004() {
			
			Request2004 request = new Request2004(DianJinPlatform.sContext);
			request.setActionCode((short) 2004);
			request.setRequestType((byte) 2);
			request.setAppId(AppConfig.appId);
			return RequestExecutor.execute(request, ResponseFactory.create(request, Response2004.class));
		}
		public static BaseResponse buildRequest2005() {

			
			Request2005 request = new Request2005(DianJinPlatform.sContext);
			request.setActionCode((short) 2005);
			request.setRequestType((byte) 2);
			return RequestExecutor.execute(request, ResponseFactory.create(request, Response2005.class));
		}
		public static BaseResponse buildRequest2006(float ratio) {
			
			Request2006 request = new Request2006(DianJinPlatform.sContext);
			request.setActionCode((short) 2006);
			request.setRequestType((byte) 2);
			// The ratio is passed through unchanged as a float.
			request.setRatio(ratio);
			return RequestExecutor.execute(request, ResponseFactory.create(request, Response2006.class));
		}
		public static BaseResponse buildRequest2008(int num) {
			Request2008 request = new Request2008(DianJinPlatform.sContext);
			request.setActionCode((short) 2008);
			request.setRequestType((byte) 2);
			// num is passed through to setNumber without any check.
			request.setNumber(num);
			return RequestExecutor.execute(request, ResponseFactory.create(request, Response2008.class));
		}
		
		public static BaseResponse buildRequest2009() {
			Request2009 request = new Request2009(DianJinPlatform.sContext);
			request.setActionCode((short) 2009);
			request.setRequestType((byte) 2);
			return RequestExecutor.execute(request, ResponseFactory.create(request, Response2009.class));
		}
		
}
