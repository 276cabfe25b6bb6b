package co.brivedex.imis.core.network.error;

import co.brivedex.imis.core.common.result.AppError;

import gc.i0_2;

public interface NetworkErrorMapper {
  /**
   * Two routes to an AppError: an HTTP status code with its body, or a thrown exception.
   */
  AppError fromHttpCode(int code, i0_2 body);
  AppError fromThrowable(Throwable throwable);
}
