/*
 * Robolectric tests that drive the screens end to end against a StubServer on a loopback port.
 * Each test gets a fresh server, points APP at it and logs in as 139. Network results are
 * delivered on the main looper, so the tests wait with await, which keeps idling that looper, and
 * follow each newly started screen with next.
 */
package com.obdevo.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.*;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.google.gson.Gson;
import com.obdevo.app.ui.activity.*;
import com.obdevo.app.ui.bean.UserInfo;
import com.obdevo.server.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Port 0 lets the system pick a free port, and url() reports the port that was chosen.
     */
    private final StubServer server = new StubServer(0);

    public AppTest() throws Exception {
        APP.httpUrl = server.url();
        APP.initHttp();
        logIn("139");
    }

    /**
     * Sets the user without any request. Gson's lenient parsing accepts the unquoted names and
     * reads the bare number as the mobile string.
     */
    private static void logIn(String mobile) {
        APP.userInfo = new Gson().fromJson("{body:{user:{mobile:" + mobile + "}}}", UserInfo.class);
    }

    /**
     * Polls every 20 ms while running main-looper tasks. It runs at least 15 rounds even when done
     * is already true, so a late callback that would spoil it, such as the screen closing after a
     * refused login, still gets to run. It gives up after 250 rounds, about 5 s, and then asserts.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && (i < 15 || !done.getAsBoolean()); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs one second of main-looper time so delayed starts happen, then builds the screen that
     * the last intent asked for and takes it through setup.
     */
    private static Activity next(Activity activity) throws Exception {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    @Test
    public void firstRun() throws Exception {
        StartAty start = Robolectric.setupActivity(StartAty.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("服务协议与隐私政策", shadowOf(dialog).getTitle());
        Spanned text = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        for (String page : new String[] {"服务协议service", "隐私政策privacy"}) {
            // The link's span is found at the closing bracket after its text, which is the first
            // four characters of each entry; the rest of the entry names the expected html page.
            int at = text.toString().indexOf(page.substring(0, 4) + "》");
            text.getSpans(at, at, ClickableSpan.class)[0].onClick(null);
            Activity details = next(start);
            assertEquals(page.substring(0, 4), details.getTitle());
            assertEquals(APP.htmlUrl + page.substring(4) + ".html", shadowOf((WebView) shadowOf(details).getContentView()).getLastLoadedUrl());
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting leads to login, closes the start screen and clears the first-run flag.
        assertTrue(next(start) instanceof LoginAty && start.isFinishing() && !APP.shared.getBoolean("isOne", true));
        assertEquals(start.getResources().getDisplayMetrics().widthPixels, APP.windowWidth);
    }

    @Test
    public void startButtons() throws Exception {
        StartAty start = Robolectric.setupActivity(StartAty.class);
        start.findViewById(R.id.btn_yes).performClick();
        assertTrue(next(start) instanceof LoginAty && !APP.shared.getBoolean("isOne", true));
        start.findViewById(R.id.btn_no).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void loginRefusesWrongPasswordThenEntersAndStays() throws Exception {
        server.passwords.put("138", "pw");
        LoginAty login = Robolectric.setupActivity(LoginAty.class);
        ((EditText) login.findViewById(R.id.edMobile)).setText("138");
        EditText password = login.findViewById(R.id.edPassword);
        password.setText("bad");
        login.findViewById(R.id.btnLogin).performClick();
        // A refused login comes back as a 403 whose body text RxSubscribe passes to the toast, and
        // the screen must stay open.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()) && !login.isFinishing());
        password.setText("pw");
        login.findViewById(R.id.btnLogin).performClick();
        await(login::isFinishing);
        assertTrue(next(login) instanceof MainFragmentActivity);
        APP.userInfo = null; // a new process
        APP.httpUrl = "http://a/";
        // Rerunning Application.onCreate reloads the saved user. With the first-run flag off, the
        // start screen is expected to go straight to the main screen and to bring back the server
        // URL saved at login.
        RuntimeEnvironment.getApplication().onCreate();
        APP.shared.edit().putBoolean("isOne", false).commit();
        assertTrue(next(Robolectric.setupActivity(StartAty.class)) instanceof MainFragmentActivity);
        assertEquals("138" + server.url(), APP.userInfo.getBody().getUser().getMobile() + APP.httpUrl);
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        Activity main = Robolectric.setupActivity(MainFragmentActivity.class);
        String titles = "";
        // Clicks each entry in turn and joins the titles of the screens they open.
        for (int entry : new int[] {R.id.layoutFlow, R.id.layoutNotice, R.id.layoutAnswer, R.id.layoutExam}) {
            main.findViewById(entry).performClick();
            titles += next(main).getTitle();
        }
        assertEquals("流程通知问答考试", titles);
    }

    @Test
    public void unreadFlagsShowDots() throws Exception {
        server.unread.put("139", new int[] {1, 0});
        server.unread.put("138", new int[] {0, 1});
        // Each entry is a mobile followed by the expected visibility of the new-notice dot, the
        // new-answer dot and the red dot. The server has no flags for 137, so it sends 0 and 0 and
        // all three dots stay gone.
        for (String user : new String[] {"139VGV", "138GVV", "137GGG"}) {
            logIn(user.substring(0, 3));
            Activity main = Robolectric.setupActivity(MainFragmentActivity.class);
            await(() -> user.endsWith(shown(main, R.id.imgNoticeNew) + shown(main, R.id.imgAnsowNew) + shown(main, R.id.imgNoticeRed)));
        }
    }

    private static String shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? "V" : "G";
    }

    private static void items(RecyclerView list, int count) throws Exception {
        await(() -> list.getAdapter().getItemCount() == count);
    }

    private static void pull(RecyclerView list, int position, float dy, int count) throws Exception {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        // A touch down at y 200, then a move and a release at 200 + dy, are sent to the list's
        // parent. A negative dy is a pull up, which loads more; a positive dy is a pull down,
        // which refreshes.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            ((View) list.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 9, action == MotionEvent.ACTION_DOWN ? 200 : 200 + dy, 0));
        }
        items(list, count);
    }

    @Test
    public void questionListPagesSearchesAndReplies() throws Exception {
        for (int i = 0; i < 12; i++) { // 12 of examType 1, 3 with 报名; 12 of type 2
            server.questions.add(new StubServer.Question((i % 4 == 0 ? "报名" : "") + "问题" + i, "用户" + i, 1));
            server.questions.add(new StubServer.Question("报名", "", 2));
        }
        Activity screen = Robolectric.setupActivity(AnswerAndQuesitionAct.class);
        RecyclerView list = screen.findViewById(R.id.recyclerMyQuestion);
        items(list, 10);
        APP.httpUrl = "http://127.0.0.1:1/"; // no server there
        APP.initHttp();
        // With nothing listening, the load-more request fails with a toast and the list keeps its
        // 10 items.
        pull(list, 9, -100, 10);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        APP.httpUrl = server.url();
        APP.initHttp();
        // Page 2 adds the last 2. A further pull up at the end finds no more items, and a pull
        // down refreshes back to the first 10.
        pull(list, 9, -100, 12);
        pull(list, 11, -100, 12);
        pull(list, 0, 100, 10);
        EditText field = screen.findViewById(R.id.edSerch);
        field.setText("报名");
        screen.findViewById(R.id.imgSearch).performClick();
        items(list, 3);
        screen.findViewById(R.id.imgCance).performClick();
        items(list, 10);
        assertEquals(0, field.length());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvReBack).performClick();
        // Item 1 opens RequestionAct, whose text is that item's message and user name on two
        // lines.
        assertEquals("问题1\n用户1", ((TextView) shadowOf(next(screen)).getContentView()).getText().toString());
    }
}
