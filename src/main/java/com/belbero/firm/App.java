package com.belbero.firm;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.belbero.firm.utils.GDLocationUtil;
import com.lzy.okgo.OkGo;

/**
 * Sets up the libraries the screens rely on before any of them starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this);
        GDLocationUtil.init(this);
    }
}
