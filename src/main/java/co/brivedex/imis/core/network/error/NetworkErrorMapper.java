/*
 * Turns failures into AppError values, either from an HTTP status code with its response body or
 * from a thrown exception.
 */
package co.brivedex.imis.core.network.error;

import co.brivedex.imis.core.common.result.AppError;

import okhttp3.ResponseBody;

public interface NetworkErrorMapper {
  AppError fromHttpCode(int code, ResponseBody body);
  AppError fromThrowable(Throwable throwable);
}
