/*
 * Subscribes to Rx observables of web-service responses and hands the results to listener
 * callbacks. Each send method subscribes on the io scheduler and delivers on the Android main
 * thread. A non-null JSON element is turned into a JSON array string inside a ResponseData before
 * onSuccess, while a null element or a stream error ends in onFailed. sendRequestObj also carries
 * an extra object that is passed back unchanged to the listener, and sendRequestAny reads a raw
 * body as text. The shorter overloads forward to the longer ones with a null model class.
 */
package com.obnotix.common.wsutils;

import android.content.Context;

import com.obnotix.common.listener.WSListenerAny;
import com.obnotix.common.wsutils.parser.ResponseData;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both constructors are private, so instances come only from the static factories; T types the
 * optional model class argument of the long overloads.
 */
public class WSRequest<T> {

    T t;
    private int retryRequestCode;

    private WSRequest(){

    }

    private WSRequest(T t) {
        this.t = t;
    }

    public static <T> WSRequest<T> newInstance(T t) {
        return new WSRequest<>();
    }

    public static WSRequest newInstance() {
        return new WSRequest();
    }

    /**
     * Delegates with myModel set to null; the request code and param map are passed unchanged to
     * whichever listener callback runs.
     */
    public void sendRequest(Context mContext, final boolean showLoading, final int requestCode, Observable<JsonElement> observable, final WSListener wsListener, final Map<String, String> param) {
        sendRequest(mContext, showLoading, requestCode, null, observable, wsListener, param);
    }

    /**
     * Same delegation as above, with obj reaching the listener untouched alongside the request
     * code and params.
     */
    public void sendRequestObj(Context mContext, final boolean showLoading, final int requestCode, Observable<JsonElement> observable, final WSListenerObj wsListener, final Object obj, final Map<String, String> param) {
        sendRequestObj(mContext,showLoading,requestCode,null,observable,wsListener,obj,param);
    }

    public void sendRequest(Context mContext, final boolean showLoading, final int requestCode, final Class<T> myModel, Observable<JsonElement> observable, final WSListener wsListener, final Map<String, String> param) {
        // subscribeOn puts the upstream work on the io scheduler whatever its place in the chain,
        // and observeOn moves onNext, onError and onComplete to the main thread, so listener
        // callbacks run there; doOnSubscribe sits below subscribeOn and so runs on the subscribing
        // thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (showLoading) {
                }
            }
        }).subscribeWith(new DisposableObserver<JsonElement>() {
            @Override
            public void onNext(JsonElement jsonElement) {
                // A null element is reported through onFailed rather than as an empty success.
                if(jsonElement != null){
                    ResponseData mResponseData = new ResponseData();
                    // Single objects are wrapped in an array so callers always get a JSON array
                    if (jsonElement.isJsonArray()) {
                        mResponseData.setResponse(jsonElement.toString());
                    } else {
                        // Example: an object body {"id":1} becomes the string [{"id":1}]. If the
                        // element is a primitive or JSON null, the JSONObject constructor throws,
                        // the trace is printed and control still reaches onSuccess below.
                        try {
                            JSONObject mJson = new JSONObject(jsonElement.toString());
                            JSONArray mJsonArray = new JSONArray();
                            mJsonArray.put(mJson);
                            mResponseData.setResponse(mJsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // onSuccess runs once per emitted element, so an observable that emits several
                    // elements calls it several times.
                    wsListener.onSuccess(mResponseData, requestCode, param);
                    if (showLoading) {
                    }
                }else {
                    if (showLoading) {
                    }
                    wsListener.onFailed(requestCode, param);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Disposing ends the subscription after a terminal event; the isDisposed check
                // avoids disposing twice.
                if (!isDisposed()) {
                    dispose();
                }
                if (e != null && e.getMessage() != null && e.getMessage().trim().length() > 0) {
                }
                if (showLoading) {
                }
                // Every upstream error reaches the listener as onFailed with the original request
                // code and params; the Throwable itself is not forwarded.
                wsListener.onFailed(requestCode, param);
            }

            @Override
            public void onComplete() {
                // Completion calls no listener method, so a stream that completes without emitting
                // leaves the listener with neither onSuccess nor onFailed.
                if (!isDisposed()) {
                    dispose();
                }
                if (showLoading) {
                }
            }
        });
    }

    /**
     * Follows the same flow as sendRequest; the differences are the WSListenerObj callbacks and
     * the obj argument passed into every onSuccess and onFailed call.
     */
    public void sendRequestObj(Context mContext, final boolean showLoading, final int requestCode, final Class<T> myModel, Observable<JsonElement> observable, final WSListenerObj wsListener, final Object obj, final Map<String, String> param) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (showLoading) {
                }
            }
        }).subscribeWith(new DisposableObserver<JsonElement>() {
            @Override
            public void onNext(JsonElement jsonElement) {
                if (jsonElement != null) {
                    ResponseData mResponseData = new ResponseData();
                    // Single objects are wrapped in an array so callers always get a JSON array
                    if (jsonElement.isJsonArray()) {
                        mResponseData.setResponse(jsonElement.toString());
                    } else {
                        try {
                            JSONObject mJson = new JSONObject(jsonElement.toString());
                            JSONArray mJsonArray = new JSONArray();
                            mJsonArray.put(mJson);
                            mResponseData.setResponse(mJsonArray.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    wsListener.onSuccess(mResponseData, requestCode, obj, param);
                    if (showLoading) {
                    }
                } else {
                    if (showLoading) {
                    }
                    wsListener.onFailed(requestCode,obj,param);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDisposed()) {
                    dispose();
                }
                if (e != null && e.getMessage() != null && e.getMessage().trim().length() > 0) {
                }
                if (showLoading) {
                }
                wsListener.onFailed(requestCode, obj, param);
            }

            @Override
            public void onComplete() {
                if (!isDisposed()) {
                    dispose();
                }
                if (showLoading) {
                }
            }
        });
    }

    /**
     * Works on raw response bodies, so the array wrapping is not applied and the listener gets the
     * body text as is; each callback receives a new empty HashMap in place of request params,
     * since this overload takes none.
     */
    public void sendRequestAny(Context mContext, final boolean showLoading, final int requestCode, Observable<ResponseBody> observable, final WSListenerAny wsListener) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (showLoading) {
                }
            }
        }).subscribeWith(new DisposableObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                if (responseBody != null){
                    try {
                        // string() reads the whole body at once. On IOException the error is
                        // logged and the listener gets onFailed.
                        String strResponse = responseBody.string();
                        wsListener.onSuccess(strResponse, requestCode, new HashMap<String, String>());
                    } catch (IOException e) {
                        e.printStackTrace();
                        wsListener.onFailed(requestCode, new HashMap<String, String>());
                    }
                    if (showLoading) {
                    }
                }else{
                    if (showLoading) {
                    }
                    wsListener.onFailed(requestCode,new HashMap<String, String>());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isDisposed()) {
                    dispose();
                }
                if (e != null && e.getMessage() != null && e.getMessage().trim().length() > 0) {
                }
                if (showLoading) {
                }
                wsListener.onFailed(requestCode, new HashMap<String, String>());
            }

            @Override
            public void onComplete() {
                // As with the JSON variants, completion alone triggers no callback.
                if (!isDisposed()) {
                    dispose();
                }
                if (showLoading) {
                }
            }
        });
    }

}
