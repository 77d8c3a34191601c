/*
 * Checks UserModel's UserData storage keyed by user id: a missing id gives null, two users stay
 * separate through an update, and deleting one leaves the other.
 */
package com.selrono.wx_100_154.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.db.GreenDaoManager;
import com.selrono.wx_100_154.entity.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserModelTest extends AppTestSupport {

    @Test
    public void profileIsPutReadUpdatedAndDeletedByUserId() {
        UserModel model = UserModel.getInstance();
        assertNull(model.getUser(7L));
        model.putUser(new UserData(null, 7L, "head", "阿杰", (byte) 1, "你好", "公历2000年1月1日"));
        model.putUser(new UserData(null, 8L, "head8", "小鱼", (byte) 2, "嗨", "公历2001年2月2日"));

        UserData user = model.getUser(7L);
        assertEquals("阿杰", user.getName());
        user.setSignature("新签名");
        model.UpdataUser(user);
        // Clearing the session drops greenDAO's cached entities, so the next read comes from the
        // database and shows that UpdataUser really wrote the change.
        GreenDaoManager.getInstance().getSession().clear();
        assertEquals("新签名", model.getUser(7L).getSignature());
        assertEquals("嗨", model.getUser(8L).getSignature());

        // Deleting through the DAO rather than UserModel, then reading by id, shows that 7 is gone
        // and 8 is untouched.
        GreenDaoManager.getInstance().getSession().getUserDataDao().delete(model.getUser(7L));
        assertNull(model.getUser(7L));
        assertEquals("小鱼", model.getUser(8L).getName());
    }
}
