/*
 * Checks the match list against a MockWebServer. The server answers the list path with the given
 * response and every other path, the team flags, with one PNG read from disk. open points the app
 * at the server before building the screen and asserts that the first request is the list call.
 * The tests then wait for the flags or for the toast, because both come from background threads.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.PopupMenu;

import com.valmerix.Utils.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class MatchListTest {
    /**
     * As a rule, the server starts before each test and shuts down after it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    private MatchListActvity open(MockResponse list) throws Exception {
        // The path is read relative to the working directory, so the test must run from the folder
        // that holds stubs.
        byte[] flag = Files.readAllBytes(Paths.get("stubs/matchserver/flags/ind.png"));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().startsWith("/MobileGetMatch/") ? list
                        : new MockResponse().setBody(new Buffer().write(flag));
            }
        });
        System.setProperty("valmerix.api", server.url("/").toString());
        MatchListActvity activity = Robolectric.buildActivity(MatchListActvity.class).setup().get();
        // takeRequest blocks until a request arrives, so this also proves the screen asks for the
        // list when it is created.
        assertEquals("/MobileGetMatch/GetMatchList?matchType=1&IsAppType=1", server.takeRequest().getPath());
        return activity;
    }

    /**
     * Builds one match object whose flag URLs point back at this server, for example /India.png
     * for the team India, so the dispatcher answers them with the PNG.
     */
    private String match(String id, String one, String two, String status) {
        return "{\"MatchId\":\"" + id + "\",\"RelatedName\":\"Cup " + id + "\",\"TeamName1\":\"" + one
                + "\",\"TeamName2\":\"" + two + "\",\"Status\":\"" + status + "\",\"TeamFlag1\":\""
                + server.url("/" + one + ".png") + "\",\"TeamFlag2\":\"" + server.url("/" + two + ".png") + "\"}";
    }

    private static Object flag(MatchListActvity activity, int id) {
        ImageView view = activity.findViewById(id);
        // Null both when the view is absent and while its image has not yet been set.
        return view == null ? null : view.getDrawable();
    }

    @Test
    public void onlyNotStartedMatchesAreListedAndPickingOneOpensItsTeam() throws Exception {
        MatchListActvity activity = open(new MockResponse().setBody("{\"match\":["
                + match("11", "India", "Australia", "Not Started") + ","
                + match("12", "England", "Ireland", "Started") + ","
                + match("13", "Kenya", "Nepal", "Match completed") + "]}"));
        // The flags are set from a background fetch, so the test waits for both before reading
        // them.
        Host.waitFor(() -> flag(activity, R.id.iv_player) != null && flag(activity, R.id.iv_team_two) != null);
        assertNotNull(flag(activity, R.id.iv_player));
        assertNotNull(flag(activity, R.id.iv_team_two));

        List<String> texts = Host.texts(activity.findViewById(R.id.rv));
        // Of the three matches only the Not Started one gives a row, and its texts are the cup
        // name, the two teams and the status, in that order.
        assertEquals(List.of("Cup 11", "India", "Australia", "Not Started"), texts);

        // The card of the only row; clicking it saves the match and shows a popup menu.
        activity.findViewById(R.id.card_view).performClick();
        assertEquals("11", PreferenceManager.GetMatchId());
        assertEquals("India Vs Australia", PreferenceManager.GetTeamName());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.cl));
        assertEquals(ShowTeamActvity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedCallSaysSo() throws Exception {
        MatchListActvity activity = open(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // DISCONNECT_AT_START makes the list call fail, and the toast appears once the failure is
        // handled.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went to wrong!!", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.texts(activity.findViewById(R.id.rv)).contains("Not Started"));
    }
}
