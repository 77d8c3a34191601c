/*
 * Runs three presenters against the test server and records the callbacks their views receive, in
 * order, through one object that implements all three view interfaces. Views is an inner class, so
 * every instance appends to the enclosing test's told list. outcome waits for finish and returns
 * the single result recorded between begin and finish. Failures are stored as strings whose
 * prefix, failed or error, shows which callback carried them, so a test checks both the failure
 * path and the message.
 */
package com.selrono.wx_100_154.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.core.mvp.user.detail.UserDetailPresenter;
import com.core.mvp.user.detail.UserDetailView;
import com.google.gson.JsonObject;
import com.miriria.base_self_innovate.model.vo.CircleListRespone;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.selrono.wx_100_154.AppTestSupport;
import com.selrono.wx_100_154.mvp.circle.CirclePresenter;
import com.selrono.wx_100_154.mvp.circle.CircleView;
import com.selrono.wx_100_154.mvp.feedback.FeedbackPresenter;
import com.selrono.wx_100_154.mvp.feedback.FeedbackView;
import com.selrono.wx_100_154.network.NetWorkRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresenterTest extends AppTestSupport {
    /** What a view was told: "begin", "finish", and the success or failure it got. */
    public final List<Object> told = new ArrayList<>();

    public class Views implements CircleView, UserDetailView, FeedbackView {
        public void onBegin() { told.add("begin"); }
        public void onFinish() { told.add("finish"); }
        public void showError(String msg) { told.add("error " + msg); }
        /**
         * List and detail failures share the failed prefix; only showError, used by the feedback
         * presenter, writes error.
         */
        public void getListFailed(String msg) { told.add("failed " + msg); }
        public void getListSuccess(List<CircleListRespone> list) { told.add(list); }
        public void onLoadSuccess(UserDetailResponse detail) { told.add(detail); }
        public void onLoadFailed(String msg) { told.add("failed " + msg); }
        public void onFeedBakc() { told.add("sent"); }
    }

    /**
     * Assumes exactly one result between begin and finish, so told reads begin, result, finish; a
     * view told only begin and finish would get finish itself back as the outcome.
     */
    public Object outcome() throws InterruptedException {
        await(() -> told.contains("finish"));
        assertEquals("begin", told.get(0));
        return told.get(1);
    }

    @Test
    public void circleListHasAtLeastTenPostsWithTheirAuthors() throws Exception {
        new CirclePresenter(new Views()).getList(3, 10, 0, 0);
        @SuppressWarnings("unchecked")
        List<CircleListRespone> list = (List<CircleListRespone>) outcome();
        assertTrue(list.size() >= 10);
        // The tenth entry must still carry both its author's nick and the post content.
        assertNotNull(list.get(9).getUserVo().getNick());
        assertNotNull(list.get(9).getCircleVo().getContent());
    }

    @Test
    public void userDetailIsFoundById() throws Exception {
        new UserDetailPresenter(new Views()).loadUserDetail(1001, 1004);
        UserDetailResponse detail = (UserDetailResponse) outcome();
        assertEquals(1004, detail.getUserVo().getUserId());
        assertEquals("晚晴", detail.getUserVo().getNick());
    }

    @Test
    public void unknownUserReachesTheFailureCallback() throws Exception {
        new UserDetailPresenter(new Views()).loadUserDetail(1001, 99);
        assertEquals("failed 用户不存在", outcome());
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        // Sign-in is needed because the stored feedback carries the signed-in user's id, 1002.
        signInWithProfile(1002, "小鱼");
        new FeedbackPresenter(new Views()).feedBack("13800138000", "很好用");
        assertEquals("sent", outcome());
        // The newest entry in the server's list is read as this test's submission.
        JsonObject stored = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals("很好用", stored.get("content").getAsString());
        assertEquals(1002, stored.get("userId").getAsLong());
    }

    @Test
    public void serverErrorsReachTheFailureCallbacks() throws Exception {
        // Pointing the static base URL at a path the server does not serve makes every call answer
        // HTTP 404.
        NetWorkRequest.baseUrl = serverUrl + "missing/";
        new CirclePresenter(new Views()).getList(1, 10, 0, 0);
        assertEquals("failed 网络错误: HTTP 404", outcome());
        // told is cleared so the second outcome again finds begin at index 0.
        told.clear();
        signInWithProfile(1002, "小鱼");
        new FeedbackPresenter(new Views()).feedBack("13800138000", "很好用");
        assertEquals("error 网络错误: HTTP 404", outcome());
    }
}
