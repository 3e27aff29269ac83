/*
 * Drives MainActivity and its fragment under Robolectric. setUp grants permissions, installs a
 * contacts provider seeded with three contacts and fixes the SIM and device ids. Each test then
 * starts the activity, clicks views and checks the exported workbook, the started intents, dialogs
 * and toasts, and the analytics and ad calls seen through the log.
 */
package com.tortavio.contactstoexcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.providers.contacts.ContactsProvider;
import com.tortavio.contactstoexcel.utils.SharedPrefUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, run from MainActivity as a user would. {@link #start} is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    /**
     * Replaced on every startApp call, so a test that restarts sees a new activity and a new
     * fragment.
     */
    private MainActivity activity;
    private MainFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // READ_SMS and READ_PHONE_NUMBERS are left ungranted; start changes the grants later to
        // see what each one gives.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers the provider under its authority so that the resolver's inserts and the app's
        // queries reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsProvider.AUTHORITY);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // The export names its file after this serial, which is why the tests expect 8901.xls.
        shadowOf(telephony).setSimSerialNumber("8901");
        shadowOf(telephony).setSubscriberId("3101");
        shadowOf(telephony).setDeviceId("3569");
        shadowOf(telephony).setLine1Number("5550100");
        // Contacts go in by id, but the export test expects them in name order. Two sit on the SIM
        // account type, for the SIM-only filter.
        addContact(1, "bob", "com.android.sim", new String[]{"111", "222"}, "bob@example.com", "bob@example.org");
        addContact(2, "Alice", "com.google", new String[]{"333"});
        addContact(3, "carol", "com.android.sim", new String[0], "carol@example.com");
    }

    /**
     * Inserts one raw contact row, then one data row per phone number and per email, all joined by
     * contact_id, with data1 holding the value.
     */
    private void addContact(long id, String name, String accountType, String[] phones, String... emails) {
        ContentValues raw = new ContentValues();
        raw.put("contact_id", id);
        raw.put("account_type", accountType);
        raw.put("display_name", name);
        app.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, raw);
        for (String phone : phones) {
            ContentValues data = new ContentValues();
            data.put("contact_id", id);
            data.put("data1", phone);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, data);
        }
        for (String email : emails) {
            ContentValues data = new ContentValues();
            data.put("contact_id", id);
            data.put("data1", email);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Email.CONTENT_URI, data);
        }
    }

    private void startApp() {
        // setup drives the lifecycle through to resumed, so onCreate has already added the
        // fragment and it can be found by tag.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.FRAGMENT_TAG);
        // Without this, getNextStartedActivity in a test could return the permission request's
        // activity instead of one that a click started.
        shadowOf(activity).clearNextStartedActivities(); // the permission request
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as dialogs and started
        // activities, before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(fragment.getView().findViewById(id));
    }

    /**
     * Polls for up to 20 seconds until the progress bar is gone. It sleeps 10 ms between idles so
     * that work on other threads can progress, and each idle delivers what that work has posted
     * back.
     */
    private Workbook export() throws Exception {
        click(R.id.getContactsButton);
        long deadline = System.currentTimeMillis() + 20000;
        while (fragment.progressBar.getVisibility() != View.GONE) {
            assertTrue("export timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Opens the file the fragment reports, so the checks cover what was actually written.
        return Workbook.getWorkbook(fragment.excelFile);
    }

    /**
     * Gathers the messages logged under one tag; the tests check analytics hits under GAv4 and ad
     * calls under Ads.
     */
    private List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws Exception {
        // Prints each view's shown state and text, then checks what a first start does with no
        // export file present.
        startApp();
        System.out.println("Screen of " + activity.getTitle() + ":");
        for (int id : new int[]{R.id.getContactsButton, R.id.simContactsBox, R.id.emailButton, R.id.openButton,
                R.id.shareButton, R.id.textScannerText, R.id.pdfCreatorText, R.id.deviceIdText}) {
            View view = fragment.getView().findViewById(id);
            System.out.println((view.isShown() ? "  [shown]  " : "  [hidden] ") + text(id));
        }
        // Uses containsAll, not equality, because the request also holds READ_SMS and
        // READ_PHONE_NUMBERS.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        assertFalse(((CheckBox) fragment.getView().findViewById(R.id.simContactsBox)).isChecked());
        // With nothing exported yet the progress bar is gone and the file buttons are invisible,
        // which keeps their space in the layout.
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(View.INVISIBLE, fragment.buttonsLayout.getVisibility());

        // An existing file named after the serial is enough to show the buttons on the next start,
        // without any export.
        File file = new File(Environment.getExternalStorageDirectory(), "Contacts_To_Excel/8901.xls");
        assertTrue(file.createNewFile());
        startApp();
        assertEquals(View.VISIBLE, fragment.buttonsLayout.getVisibility());

        // READ_SMS lets a phone give the line number; the SIM serial and ids need READ_PHONE_STATE
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // The new start reads the SIM details again under the changed grants.
        startApp();
        assertEquals("5550100", fragment.simDetails.phoneNumber);
        assertNull(fragment.simDetails.simSerialNumber);
    }

    @Test
    public void exportWritesContactsAndSimDetails() throws Exception {
        startApp();
        Workbook workbook = export();
        // The export also shows an interstitial, which is checked through the Ads log together
        // with the unit id.
        assertTrue(logs("Ads").contains("show interstitial " + MainActivity.INTERSTITIAL_AD_UNIT_ID));
        // Takes the first hit, since the export click is this test's first analytics event.
        assertTrue(logs("GAv4").get(0).endsWith("action=button click, label=export contacts to excel}"));
        assertEquals("8901.xls", fragment.excelFile.getName());
        Sheet contacts = workbook.getSheet("contacts");
        // Row 0 is the header. A contact's several numbers or emails are joined with a comma and a
        // space into one cell, and a missing value leaves the cell empty.
        String[][] expected = {{"name", "phone number", "email"}, {"Alice", "333", ""},
                {"bob", "111, 222", "bob@example.com, bob@example.org"}, {"carol", "", "carol@example.com"}};
        // The row count is checked first, so extra rows fail the test and not only wrong cells.
        assertEquals(expected.length, contacts.getRows());
        for (int row = 0; row < expected.length; row++) {
            for (int column = 0; column < 3; column++) {
                assertEquals(expected[row][column], contacts.getCell(column, row).getContents());
            }
        }
        Sheet details = workbook.getSheet("details");
        // Row 1 of the details sheet holds the line number, serial, subscriber id and device id in
        // columns 1 to 4.
        assertEquals("5550100", details.getCell(1, 1).getContents());
        assertEquals("8901", details.getCell(2, 1).getContents());
        assertEquals("3101", details.getCell(3, 1).getContents());
        assertEquals("3569", details.getCell(4, 1).getContents());
        assertEquals(View.VISIBLE, fragment.buttonsLayout.getVisibility());
        // The path is shown relative to external storage, matching the file that start creates.
        assertEquals("File:\nContacts_To_Excel/8901.xls", text(R.id.fileTextView));
        assertEquals(fragment.simDetails.toString(), text(R.id.textView));
        assertTrue(text(R.id.textView).contains("SIM serial number: 8901"));
    }

    @Test
    public void withoutSerialNoFileUntilExportNamedByTime() throws Exception {
        // With no serial, no file name can be formed before an export, so the three file buttons
        // start nothing, and the export names its file with digits only.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimSerialNumber(null);
        startApp();
        for (int id : new int[]{R.id.emailButton, R.id.openButton, R.id.shareButton}) {
            // Each click is expected to start no activity.
            click(id);
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(export().getSheet("contacts").getRows() > 1);
        assertTrue(fragment.excelFile.getName().matches("\\d+\\.xls"));
    }

    @Test
    public void simOnlySettingIsKeptAndFiltersTheExport() throws Exception {
        startApp();
        // One click checks the box and stores the setting at once, with no restart needed.
        click(R.id.simContactsBox);
        assertTrue(SharedPrefUtils.getSimOnly(app));
        // The restart reads the stored setting back into the checkbox.
        startApp();
        assertTrue(((CheckBox) fragment.getView().findViewById(R.id.simContactsBox)).isChecked());
        Sheet contacts = export().getSheet("contacts");
        // The header plus the two contacts on the SIM account type; the contact on the other
        // account is filtered out.
        assertEquals(3, contacts.getRows());
        assertEquals("bob", contacts.getCell(0, 1).getContents());
        assertEquals("carol", contacts.getCell(0, 2).getContents());
    }

    @Test
    public void emailOpenAndShareTheFile() throws Exception {
        startApp();
        export();
        Uri file = Uri.fromFile(fragment.excelFile);
        click(R.id.emailButton);
        // Email goes through a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction()); // SENDTO would drop the attachment
        // The selector limits the chooser to mail apps through a mailto SENDTO, while the intent
        // that is sent stays SEND with the file attached.
        assertEquals(Intent.ACTION_SENDTO, email.getSelector().getAction());
        assertEquals("mailto", email.getSelector().getData().getScheme());
        assertEquals(file, email.getParcelableExtra(Intent.EXTRA_STREAM));
        // The mail body ends with the SIM details text.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith(fragment.simDetails.toString()));

        click(R.id.shareButton);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(file, share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("Contacts exported to Excel", share.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.openButton);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(file, open.getData());
        assertEquals("application/vnd.ms-excel", open.getType());

        // From here, an intent that no activity resolves fails, so opening the file falls back to
        // a toast.
        shadowOf(app).checkActivities(true);
        click(R.id.openButton);
        assertEquals("No app can open Excel files", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreToolsOpenTheAppOrItsMarketPage() {
        startApp();
        click(R.id.textScannerText);
        // Tapping a tool's text opens a confirmation dialog before the app is left.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open Text Scanner", shadowOf(dialog).getTitle().toString());
        // The tool is not installed, so the positive button opens its store page, checked through
        // the intent's data.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Uri.parse("market://details?id=com.tortavio.textscanner"),
                shadowOf(activity).getNextStartedActivity().getData());

        click(R.id.pdfCreatorButton);
        // The negative button dismisses the dialog without starting anything.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.tortavio.deviceid");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tortavio.deviceid";
        info.activityInfo.name = "com.tortavio.deviceid.MainActivity";
        // A resolvable launcher activity makes the package count as installed, so the positive
        // button now launches it directly instead of the store page.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        click(R.id.deviceIdButton);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Open Device ID", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("com.tortavio.deviceid", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void clicksSendAnalyticsEvents() {
        startApp();
        // Nothing is exported here, so exactly four hits are expected, one per click in click
        // order; the file buttons log their event even with no file.
        click(R.id.simContactsBox);
        click(R.id.emailButton);
        click(R.id.openButton);
        click(R.id.shareButton);
        List<String> hits = logs("GAv4");
        assertEquals(4, hits.size());
        // The checkbox hit carries the new checked state as its label.
        assertTrue(hits.get(0).endsWith("{category=main activity, action=SIM card only, label=true}"));
        assertTrue(hits.get(1).endsWith("{category=main activity, action=button click, label=email file}"));
        assertTrue(hits.get(2).endsWith("label=open file}"));
        assertTrue(hits.get(3).endsWith("label=share file}"));
    }
}
