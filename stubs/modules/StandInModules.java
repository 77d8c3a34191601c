/*
 * Stand-in for ARouter's generated route tables of the modules this project lacks (sign-in, VIP,
 * IM chat): ARouter's class scan can't run here, so start-up registers their stand-in screens once.
 */
package modules;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.miriria.module_login_register.LoginActivity;
import com.miriria.module_vip.VipActivity;
import com.yy.chat.ImChatActivity;

import java.lang.reflect.Method;
import java.util.Map;

public class StandInModules {
    public static void register() {
        // ARouter's own group (its interceptor service), which the scan would have found, then what
        // ARouter.init does after a scan that found it.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        route("/module_login_register/login", "module_login_register", LoginActivity.class);
        route("/vip/vip", "vip", VipActivity.class);
        route("/chat/chat", "chat", ImChatActivity.class);
    }

    public static void route(final String path, final String group, final Class<?> screen) {
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> atlas) {
                atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path, group, null, -1, Integer.MIN_VALUE));
            }
        });
    }
}
