/*
 * Runnable that packs many small deferred jobs into one class and picks the job by the integer
 * kind in run(). The payload and target fields carry the job's two arguments, and their types
 * depend on kind. The jobs are: failing a continuation, applying a typeface, feeding a consumer,
 * completing or notifying task states, forwarding a queued message, and draining a task queue in
 * batches. Others continue a client connection or a sign-in response, deliver location updates,
 * set or unregister lifecycle callbacks, and by default perform a reflective activity stop. Most
 * branches only cast their fields and forward them.
 */
package app.dispatch;

import android.app.Application;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import api.ApiClient;

import apimanager.ClientKey;
import apimanager.ClientManager;
import apimanager.ClientState;
import apimanager.PendingResult;
import apimanager.SignInCoordinator;
import apimanager.UpdaterHolder;

import auth.SignInState;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.Checks;
import common.ResolveAccountResponse;

import connection.ConnectionStatus;

import consumer.ValueConsumer;

import coroutine.CoroutineSupport;

import execution.ErrorLogger;
import execution.QueuedMessage;
import execution.ServiceHandler;

import font.TypefaceCallback;

import holder.ResultHolder;

import java.lang.reflect.Method;
import java.util.Set;

import location.ErrorNotifier;
import location.LocationPayload;

import logging.LogTag;

import org.belrotro.mapsdk.internal.utils.UserLocationUpdater;

import pending.PendingSink;

import queue.QueueOwner;
import queue.TaskQueue;

import recreate.LifecycleCallbacks;
import recreate.RecreatorHelper;

import result.Results;

import signin.SignInResponse;

import task.FailureListener;
import task.ResultHandler;
import task.SuccessListener;
import task.TaskException;
import task.TaskHolder;
import task.TaskSource;
import task.TaskState;

public final class DispatchTask implements Runnable {

	/**
	 * Selects the branch in run(); any value outside 0 to 13 falls into the reflective
	 * activity-stop default.
	 */
	public final int kind;
	public final Object target;
	/**
	 * Not final because drainQueue overwrites it with each newly polled Runnable before it runs.
	 */
	public Object payload;

	/**
	 * Takes payload before target; the four-argument constructor takes target before payload.
	 */
	public DispatchTask(int kind, Object payload, Object target) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * The boolean is accepted only to give a distinct signature with the swapped argument order,
	 * and it is not stored.
	 */
	public DispatchTask(int kind, Object target, Object payload, boolean ignored) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		switch (kind) {
			case 0: {
				// Case 0 resumes the continuation with a failure result built from the Throwable
				// held in target.
				PendingContinuation continuation = (PendingContinuation) this.payload;
				Throwable failure = (Throwable) this.target;
				CoroutineSupport.continuationOf(continuation).resumeWith(Results.failureResult(failure));
				return;
			}
			case 1: {
				ResultHolder holder = (ResultHolder) this.payload;
				Typeface typeface = (Typeface) this.target;
				// The callback sits in holder.payload and may be null, in which case the typeface
				// is dropped.
				TypefaceCallback client = (TypefaceCallback) holder.payload;
				if (client != null) {
					client.applyTypeface(typeface);
				}
				return;
			}
			case 2: {
				ValueConsumer consumer = (ValueConsumer) this.payload;
				Object value = this.target;
				consumer.accept(value);
				return;
			}
			case 3: {
				TaskState taskState = (TaskState) this.payload;
				TaskSource source = (TaskSource) this.target;
				// When the given state is already finished, the source's state is flagged started
				// and finished under its lock. A second run then sees started and returns without
				// dispatching again.
				if (taskState.finished) {
					TaskState state = source.state;
					synchronized (state.lock) {
						boolean alreadyStarted = state.started;
						if (!alreadyStarted) {
							state.started = true;
							state.finished = true;
						} else {
							return;
						}
					}
					// Dispatch runs after the state lock has been released.
					state.dispatcher.dispatch(state);
					return;
				}
				try {
					source = (TaskSource) this.target;
				} catch (TaskException taskException) {
					TaskException ex = taskException;
					Throwable cause = ex.getCause();
					if (cause instanceof Exception) {
						source.state.fail((Exception) cause);
					} else {
						source.state.fail((Exception) ex);
					}
					return;
				} catch (Exception ex) {
					Exception ex2 = ex;
					source.state.fail(ex2);
					return;
				}
				// Reached only when nothing was thrown, so the source completes with a null
				// result.
				source.state.succeed(null);
				return;
			}
			case 4: {
				TaskHolder holder = (TaskHolder) this.target;
				TaskState state = (TaskState) this.payload;
				// Cases 4, 5 and 6 all call the holder's listener while holding holder.lock, so
				// those calls run one at a time against other code locking the same holder.
				synchronized (holder.lock) {
					ResultHandler handler = (ResultHandler) holder.listener;
					handler.handleResult(state);
					return;
				}
			}
			case 5: {
				TaskHolder holder = (TaskHolder) this.target;
				TaskState state = (TaskState) this.payload;
				synchronized (holder.lock) {
					FailureListener listener = (FailureListener) holder.listener;
					Exception ex;
					// The exception is read under the task state's lock, nested inside the holder
					// lock, and is passed through Checks.checkNotNull before the listener sees it.
					synchronized (state.lock) {
						ex = state.exception;
					}
					Checks.checkNotNull(ex);
					listener.onFailure(ex);
				}
				return;
			}
			case 6: {
				TaskState taskState = (TaskState) this.payload;
				TaskHolder holder = (TaskHolder) this.target;
				synchronized (holder.lock) {
					SuccessListener listener = (SuccessListener) holder.listener;
					listener.onSuccess(taskState.getResult());
					return;
				}
			}
			case 7: {
				ServiceHandler handler = (ServiceHandler) this.target;
				QueuedMessage message = (QueuedMessage) this.payload;
				handler.dispatch(message);
				return;
			}
			case 8: {
				// Case 8: payload is the first Runnable and target is the TaskQueue to drain.
				drainQueue();
				return;
			}
			case 9: {
				ConnectionStatus status = (ConnectionStatus) this.payload;
				SignInState state = (SignInState) this.target;
				ApiClient client = (ApiClient) state.client;
				ClientManager clientManager = (ClientManager) state.manager;
				ClientKey key = (ClientKey) state.key;
				// If the manager has no ClientState for this key any more, the status is ignored.
				ClientState clientState = (ClientState) clientManager.clients.get(key);
				if (clientState == null) {
					return;
				}

				// Code 0 means success and marks the state resolved. If the client is already
				// connected, resolution proceeds only when case 11 has stored an accessor.
				if (status.code == 0) {
					state.resolved = true;
					if (client.isConnected()) {
						if (state.resolved && state.accountAccessor != null) {
							client.resolveAccount(((AccountAccessor) state.accountAccessor), (Set) state.scopes);
							return;
						}
						return;
					}
					// When not connected, resolution is tried with a null accessor and the
					// client's required scopes. A SecurityException fails the client and reports
					// ConnectionStatus(10) to the client state.
					try {
						AccountAccessor accountAccessor = null;
						Set scopes = client.requiredScopes();
						client.resolveAccount(accountAccessor, scopes);
					} catch (SecurityException e) {
						Log.e((String) "GoogleApiManager", (String) "Failed to get service from broker. ", (Throwable) e);
						client.fail((String) "Failed to get service from broker.");
						ConnectionStatus error = new ConnectionStatus(10);
						clientState.onError(error, null);
						return;
					}

				} else {
					// Any non-zero code goes straight to the client state's error handler.
					clientState.onError(status, null);
				}
				return;
			}
			case 10: dispatchLocationUpdate(); return;
			case 11: {

				SignInCoordinator coordinator = (SignInCoordinator) this.target;
				SignInResponse response = (SignInResponse) this.payload;
				ConnectionStatus status = response.status;
				SignInState signInState = coordinator.signInState;
				// Even with status 0, a non-zero nested resolve-account status fails the sign-in
				// state. That path logs, finishes the coordinator and returns early.
				if (status.code == 0) {
					ResolveAccountResponse resolveAccountResponse = response.account;
					Checks.checkNotNull(resolveAccountResponse);
					ConnectionStatus resolvedStatus = resolveAccountResponse.status;
					if (resolvedStatus.code != 0) {
						String message = String.valueOf(resolvedStatus);
						Exception wtfException = new Exception();
						Log.wtf((String) "SignInCoordinator", (String) ("Sign-in succeeded with resolve account failure: " + message), (Throwable) wtfException);
						signInState.fail(resolvedStatus);
						coordinator.finisher.finish();
						return;
					}

					signInState = coordinator.signInState;
					// A local IAccountAccessor implementation is used directly; otherwise
					// AccountAccessorProxy forwards calls over the binder.
					IBinder binder = resolveAccountResponse.accountBinder;
					AccountAccessor accessor = null;
					if (binder != null) {
						String iface = "com.google.android.gms.common.internal.IAccountAccessor";
						IInterface iinterface = binder.queryLocalInterface(iface);
						if (!(iinterface instanceof AccountAccessor)) {
							accessor = new AccountAccessorProxy(binder);
						} else {
							accessor = (AccountAccessor) iinterface;
						}
					}
					Set scopes = coordinator.requestedScopes;
					// Both accessor and scopes are required. They are stored on the sign-in state
					// for case 9, and resolution starts now only if that state is already
					// resolved. If either is missing, the state fails with ConnectionStatus(4).
					if (accessor != null && scopes != null) {
						signInState.accountAccessor = accessor;
						signInState.scopes = scopes;
						if (signInState.resolved) {
							((ApiClient) signInState.client).resolveAccount(accessor, scopes);
						}
					} else {
						Log.wtf((String) "GoogleApiManager", (String) "Received null response from onSignInSuccess", (Throwable) new Exception());
						ConnectionStatus error = new ConnectionStatus(4);
						signInState.fail(error);
					}
				} else {
					signInState.fail(status);
				}
				// Runs on every path that did not return early, including failures.
				coordinator.finisher.finish();

				return;
			}
			case 12: {
				LifecycleCallbacks callbacks = (LifecycleCallbacks) this.payload;
				Object target = this.target;
				callbacks.activity = target;
				return;
			}
			case 13: {
				Application app = (Application) this.payload;
				LifecycleCallbacks callbacks = (LifecycleCallbacks) this.target;
				app.unregisterActivityLifecycleCallbacks(callbacks);
				return;
			}
			default: {
				// The target is passed as the first argument and the payload is the receiver. The
				// three-argument method with a reason string is used when present, otherwise the
				// two-argument fallback.
				Object reference = this.target;
				Object payload = this.payload;
				try {
					Method m = RecreatorHelper.performStopMethod;
					if (m != null) {
						m.invoke(payload, reference, Boolean.FALSE, "AppCompat recreation");
					} else {
						RecreatorHelper.performStopFallbackMethod.invoke(payload, reference, Boolean.FALSE);
					}
				} catch (RuntimeException runtimeException) {
					Class cls = RuntimeException.class;
					// Only a plain RuntimeException whose message starts with "Unable to stop" is
					// rethrown. Other RuntimeExceptions are dropped silently, and any other
					// Throwable is logged.
					if (runtimeException.getClass() == cls && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
						throw runtimeException;
					}
				} catch (Throwable th) {
					Throwable throwable = th;
					String tag = "ActivityRecreator";
					String msg = "Exception while invoking performStopActivity";
					Log.e(tag, msg, (Throwable) throwable);
				}
			}
		}
	}

	/**
	 * Does nothing once the holder's updater has been cleared to null.
	 */
	private void dispatchLocationUpdate() {
		UpdaterHolder holder = (UpdaterHolder) payload;
		ResultHolder resultHolder = (ResultHolder) target;
		UserLocationUpdater updater = (UserLocationUpdater) holder.updater;
		if (updater == null) {
			return;
		}

		int code = resultHolder.code;
		// Code 16 carries a LocationResult and 17 a LocationAvailability. Any other code is
		// treated as a LocationPayload whose sink is settled.
		switch (code) {
			case 16: {

				LocationResult it = (LocationResult) resultHolder.payload;
				updater.onLocationResult(it);
				break;
			}
			case 17: {
				LocationAvailability it = (LocationAvailability) resultHolder.payload;
				updater.onLocationAvailability(it);
				break;
			}
			default: {
				PendingSink sink = ((LocationPayload) resultHolder.payload).sink;
				PendingResult result;
				// The pending flag is cleared and the result read under the sink's monitor. The
				// notifier is called after the monitor is released, and only when a result
				// existed.
				synchronized (sink) {
					sink.pending = false;
					result = (PendingResult) ((UpdaterHolder) sink.holder).result;
				}
				if (result != null) {
					Object notif = sink.notifier;
					ErrorNotifier wrapper = (ErrorNotifier) notif;
					wrapper.notifyError(result, 2441);
				}
				break;
			}
		}

	}

	/**
	 * Runs payload, then polls and runs each next task on this thread. A task that throws is
	 * logged and does not stop the loop.
	 */
	private void drainQueue() {
		try {
			Runnable current = (Runnable) this.payload;
			int count = 0;
			while (true) {
				try {
					current.run();
				} catch (Throwable thrown) {
					ErrorLogger.log(LogTag.DISPATCH, thrown);
				}
				Runnable next = ((TaskQueue) this.target).poll();
				if (next == null) {
					return;
				}
				// the next task is stored so a rescheduled run picks it up
				this.payload = next;
				current = next;
				count++;
				// At count 16, the first task plus 15 polled ones have run, and the 17th is
				// waiting in payload. If tryClaim succeeds, this runnable is rescheduled and
				// resumes with that task. Otherwise draining continues and the claim is retried
				// after every later task.
				if (Integer.valueOf(count).intValue() >= 16) {
					TaskQueue queue = (TaskQueue) this.target;
					boolean claimed = QueueOwner.tryClaim(queue.owner, queue);
					if (!claimed) {
						continue;
					}

					TaskQueue queue2 = (TaskQueue) this.target;
					QueueOwner.reschedule(queue2.owner, queue2, this);
					return;
				}
			}
		} catch (Throwable throwable) {
			// If anything escapes the loop, the queue's pending counter is decremented under its
			// lock before the throwable is rethrown.
			TaskQueue outer = (TaskQueue) this.target;
			synchronized (outer.lock) {
				TaskQueue.pendingUpdater.decrementAndGet(outer);
			}
			throw throwable;
		}
	}
}
