package com.nd.dianjin.other;

public class ResponseFactory {
	/** A new, unfilled response of the given class that carries the request's action code. */
	public static <T extends BaseResponse> T create(BaseRequest request, Class<T> cls) {
		try {
			T response = cls.newInstance();
			// Taken from the request, so it is set even when no reply arrives.
			response.setActionCode(request.getActionCode());
			return response;
		} catch (InstantiationException | IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
