/*
 * Each request method builds a parameter map and passes it to post. post calls onBegin on the
 * caller's thread, runs send on a shared pool, and posts the result or an error string to the main
 * looper. send is a blocking POST: any status other than 200, a connection failure or a body that
 * does not parse is thrown, and post reports it. baseUrl is read on every send, so reassigning it
 * redirects later requests.
 */
package com.selrono.wx_100_154.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import common.base.core.util.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.base.app.utils.UserManager;

/**
 * The app's server calls: each posts its parameters as JSON to baseUrl + path and answers through
 * the NetWorkCallBack on the main thread. The answer is {"code", "msg", "data"}.
 */
public class NetWorkRequest {
    /**
     * The server's address, a setting (system property "b3.server"); by default the stub server on
     * this machine.
     */
    public static String baseUrl = System.getProperty("b3.server", "http://localhost:8090/");

    /**
     * A cached pool: each concurrent request gets its own worker thread, and idle threads are
     * reused.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever thread called
     * post.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void login(long userId, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        post("user/login", params, callBack);
    }

    public static void getConfig(NetWorkCallBack callBack) {
        post("config/get", new HashMap<String, Object>(), callBack);
    }

    public static void getCircleList(int sex, int cityId, int pageIndex, int pageSize, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);
        params.put("cityId", cityId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        post("circle/list", params, callBack);
    }

    public static void getUserDetail(long userId, long toUserId, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("toUserId", toUserId);
        post("user/detail", params, callBack);
    }

    public static void feedBack(String contact, String content, NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        // The id is read from UserManager's current user when the call is made, so a user must be
        // signed in.
        params.put("userId", UserManager.getInstance().getUserVo().getUserId());
        params.put("contact", contact);
        params.put("content", content);
        post("feedback/add", params, callBack);
    }

    public static void cancellation(NetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", UserManager.getInstance().getUserVo().getUserId());
        post("user/cancellation", params, callBack);
    }

    public static void post(final String path, final Map<String, Object> params, final NetWorkCallBack callBack) {
        // onBegin runs synchronously before the request is queued, so a view can show progress at
        // once.
        callBack.onBegin();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final NetWordResult result = send(path, params);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Every answer that comes back with HTTP 200 and parses is handed to
                            // onResult, whatever its code.
                            callBack.onResult(result);
                        }
                    });
                } catch (final Exception e) {
                    // Catching Exception covers connection failures, non-200 statuses and
                    // malformed JSON alike; if getMessage() is null, the text ends in "null".
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError("网络错误: " + e.getMessage());
                        }
                    });
                }
            }
        });
    }

    public static NetWordResult send(String path, Map<String, Object> params) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        // Allows 10 seconds for connecting and another 10 for each wait on data.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            // Gson serializes the map, so login(1004) sends {"userId":1004}, with the long id as a
            // JSON number.
            out.write(JsonUtil.toJson(params).getBytes(StandardCharsets.UTF_8));
        }
        // Sends the request and blocks until the status line arrives.
        int status = connection.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            // A non-200 status throws before the body is read, e.g. a 404 reaches the callback as
            // 网络错误: HTTP 404.
            throw new Exception("HTTP " + status);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            // Copies the body in 4 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        }
        // The body must be a JSON object; an array or bare text throws here and is reported as a
        // network error.
        JsonObject answer = JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        JsonElement data = answer.get("data");
        // code and msg must both be present, or the call throws; data is optional and is turned
        // back into JSON text, so {"code":0,"msg":"ok","data":{"userId":1}} yields data
        // {"userId":1}, while absent or null data yields null.
        return new NetWordResult(answer.get("code").getAsInt(), answer.get("msg").getAsString(),
                data == null || data.isJsonNull() ? null : data.toString());
    }
}
