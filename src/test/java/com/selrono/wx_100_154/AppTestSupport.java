package com.selrono.wx_100_154;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.app.utils.UserManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.selrono.wx_100_154.db.Db;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.entity.UserData;
import com.selrono.wx_100_154.model.UserModel;
import com.selrono.wx_100_154.network.NetWorkRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the stub server for the tests, points the app at it, and gives each test fresh singletons
 * (they outlive Robolectric's per-test application otherwise).
 */
public abstract class AppTestSupport {
    public static StubServer server;
    public static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StubServer();
            serverUrl = "http://localhost:" + server.start(0) + "/";
        }
    }

    @Before
    public void freshState() throws Exception {
        // ARouter keeps the first test's application for navigation() without a context.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        NetWorkRequest.baseUrl = serverUrl;
        Db.db = null;
        Db.context = RuntimeEnvironment.getApplication();
        GreenDaoManager.instance = null;
        UserModel.model = null;
    }

    /** Lets the main looper run until done holds (network answers arrive on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Signed in as the server user, with a local profile of that name (as after registration). */
    public static UserData signInWithProfile(long userId, String name) throws Exception {
        LoginResponse login = new LoginResponse();
        login.userVo = new UserVo();
        login.userVo.userId = userId;
        UserManager.setLoginResponse(login);
        UserData user = new UserData(null, userId, "", name, (byte) 1, "签名", "公历2000年1月1日");
        UserModel.getInstance().putUser(user);
        Db.db = null;
        return user;
    }
}
