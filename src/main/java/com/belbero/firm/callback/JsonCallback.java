/*
 * Attaches user_id, token, a millisecond timestamp and an MD5 sign to every request before it
 * starts, reading user_id and token from SPUtils storage. When the response arrives, a JsonConvert
 * built for the target type produces the result T.
 */
package com.belbero.firm.callback;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belbero.firm.utils.MD5Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * Filled by a constructor or, on the first conversion, from the subclass type argument, then
     * reused; it takes precedence over clazz.
     */
    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // The subclass must extend JsonCallback with a type argument, e.g. new
                // JsonCallback<LzyResponse<HomeBean>>() {}, or this cast fails.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                JsonConvert<T> convert = new JsonConvert<T>(clazz);
                return convert.convertResponse(response);
            }
        }
        JsonConvert<T> convert = new JsonConvert<T>(type);
        return convert.convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // 在所有请求之前添加公共的请求参数
        // 例如登录授权的 token
        String nowMills = "" + TimeUtils.getNowMills();
        // One nowMills string feeds both timestamp and sign, so sign is MD5 of user_id + token +
        // timestamp in that order; values are reread from storage on every request.
        request.params("user_id", SPUtils.getInstance().getString("user_id"))
                .params("timestamp", nowMills)
                .params("sign", MD5Utils.encode((SPUtils.getInstance().getString("user_id")+SPUtils.getInstance().getString("token")+nowMills)))
                .params("token", SPUtils.getInstance().getString("token"));

    }
}
