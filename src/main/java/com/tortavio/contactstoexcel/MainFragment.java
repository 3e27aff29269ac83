/*
 * Exports the device's contacts into an .xls workbook in a "Contacts_To_Excel" folder on external
 * storage, then lets the user email, open or share that file. Pressing the export button starts or
 * restarts a CursorLoader over raw contacts. onLoadFinished passes the cursor to an AsyncTask: it
 * rereads the SIM details on the UI thread, writes the workbook in the background, then updates
 * the status views. The excelFile field carries the result between these steps. It is cleared
 * before each export, set by writeContacts and cleared again on failure, and the email, open and
 * share actions do nothing while it is null.
 */
package com.tortavio.contactstoexcel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.tortavio.contactstoexcel.analytics.GoogleAnalyticsTracker;
import com.tortavio.contactstoexcel.model.SimDetails;
import com.tortavio.contactstoexcel.utils.SharedPrefUtils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

/**
 * The fragment is its own listener for button clicks, the SIM-only checkbox and the contacts
 * loader, and each callback dispatches on the view or loader id.
 */
public class MainFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>,
        CompoundButton.OnCheckedChangeListener {
    public static final String FRAGMENT_TAG = "MainFragment";

    /**
     * Identifies the contacts loader in the LoaderManager; onClick, onCreateLoader and
     * onLoadFinished all key on this id, so they must agree on it.
     */
    public static int CONTACTS_LOADER_ID = 834;
    public TextView statusText;
    public TextView fileText;
    public LinearLayout buttonsLayout;
    public File excelFile; // contains the generated file
    public SimDetails simDetails; // SIM details
    public ProgressBar progressBar;

    /**
     * Takes no arguments and builds a fresh instance on every call; nothing is shared between
     * instances except the static loader id.
     */
    public static MainFragment getInstance() {
        return new MainFragment();
    }

    /**
     * Does nothing until an export or prepareExcelFile has set excelFile, so a press before any
     * export is silently ignored.
     */
    public final void sendEmail() {
        if (excelFile != null) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The mailto selector narrows the chooser to apps that handle mailto: links, while the
            // outer ACTION_SEND still carries the subject, body and attachment.
            emailIntent.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null)));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.email_subject));
            // The body is the current date, a blank line, then the SIM details text, the same body
            // that shareFile sends.
            emailIntent.putExtra(Intent.EXTRA_TEXT, new Date().toString() + "\n\n" + simDetails.toString());
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(excelFile)); //Uri to attachment
            startActivity(Intent.createChooser(emailIntent, getActivity().getString(R.string.send_email)));
        }
    }

    //open the generated Excel file from the "Contacts_To_Excel" sub-folder
    public final void openExcelFile() {
        if (excelFile != null) {
            try {
                // The catch also covers the case where no installed app handles the vnd.ms-excel
                // MIME type, which startActivity reports by throwing, and shows a toast instead of
                // crashing.
                Uri uri = Uri.fromFile(excelFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.ms-excel"); //Uri to attachment
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.no_excel_app, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Unlike sendEmail, there is no selector and no chooser, so the system resolves ACTION_SEND
     * for the .xls MIME type directly.
     */
    public final void shareFile() {
        if (excelFile != null) {
            Intent shareIntent = new Intent();
            shareIntent.setType("application/vnd.ms-excel");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.email_subject));
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(excelFile)); //Uri to attachment
            shareIntent.putExtra(Intent.EXTRA_TEXT, new Date().toString() + "\n\n" + simDetails.toString());
            startActivity(shareIntent);
        }
    }

    // load the SIM data and generate the Excel file reference
    public final void prepareExcelFile() {
        // Reads the SIM details first, because the expected file name comes from the SIM serial
        // number.
        loadSimDetails();
        File excelFilepath = Environment.getExternalStorageDirectory();
        File dir = new File(excelFilepath.getAbsolutePath() + "/Contacts_To_Excel");
        if (!dir.isDirectory()) {
            dir.mkdirs(); //create the Contacts_To_Excel directory on the SD card if it doesn't exist
        }
        // Points at the file a previous export for this SIM would have written, so onCreateView
        // can show the buttons when it exists. Without a serial, excelFile keeps its old value,
        // which is null on a fresh fragment.
        if (simDetails.simSerialNumber != null) {
            excelFile = new File(dir, simDetails.simSerialNumber + ".xls");
        }
    }

    // populate the SIM data
    public final void loadSimDetails() {
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // The early return happens only when all three permissions are denied; if any one is
        // granted, the code goes on to read the line number.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_SMS)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_PHONE_NUMBERS)
                        != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // simDetails must already exist; it is created in onCreate, before onCreateView first
        // calls this method.
        simDetails.phoneNumber = telephonyManager.getLine1Number(); // phone number
        // The serial number, subscriber id and device id are read only when READ_PHONE_STATE is
        // granted; otherwise they keep their previous values, null on a fresh object.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        simDetails.simSerialNumber = telephonyManager.getSimSerialNumber(); // SIM serial number
        simDetails.subscriberId = telephonyManager.getSubscriberId();
        simDetails.deviceId = telephonyManager.getDeviceId();
    }

    public final void openDeviceIdApp() {
        PackageManager manager = getActivity().getPackageManager();
        Intent openIntent = manager.getLaunchIntentForPackage("com.tortavio.deviceid");
        if (openIntent != null) {
            startActivity(openIntent);
        } else {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.tortavio.deviceid"));
            startActivity(viewIntent);
        }
    }

    /**
     * Same open-or-store-listing pattern as openDeviceIdApp, for a different package.
     */
    public final void openPdfCreatorApp() {
        PackageManager manager = getActivity().getPackageManager();
        Intent openIntent = manager.getLaunchIntentForPackage("com.tortavio.pdfcreator");
        if (openIntent != null) {
            startActivity(openIntent);
        } else {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.tortavio.pdfcreator"));
            startActivity(viewIntent);
        }
    }

    /**
     * Same open-or-store-listing pattern, for the text scanner package.
     */
    public final void openTextScannerApp() {
        PackageManager manager = getActivity().getPackageManager();
        Intent openIntent = manager.getLaunchIntentForPackage("com.tortavio.textscanner");
        if (openIntent != null) {
            startActivity(openIntent);
        } else {
            Intent viewIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + "com.tortavio.textscanner"));
            startActivity(viewIntent);
        }
    }

    // let the activity show the interstitial ad
    public final void showAd() {
        ((MainActivity) getActivity()).showInterstitialAd();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The stored flag only takes effect when onCreateLoader next builds the query, so changing
        // the box does not reload the contacts by itself.
        switch (buttonView.getId()) {
            case R.id.simContactsBox:
                SharedPrefUtils.setSimOnly(isChecked, getActivity());
                GoogleAnalyticsTracker.trackEvent(getActivity(), "main activity", "SIM card only",
                        String.valueOf(isChecked));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.getContactsButton:
                showAd(); // show the interstitial ad
                // Cleared before loading, so a failed or still-running export never leaves the
                // email, open and share actions pointing at a stale file.
                excelFile = null;
                buttonsLayout.setVisibility(View.INVISIBLE); //hide the button layout until we have a file
                progressBar.setVisibility(View.VISIBLE); //show the progress bar until we have the contacts
                Loader<Cursor> contactsLoader = getLoaderManager().getLoader(CONTACTS_LOADER_ID);
                // initLoader would reuse an existing loader and just redeliver its last cursor.
                // restartLoader forces a new query, so the current SIM-only setting and current
                // contacts are used on every press after the first.
                if (contactsLoader == null || contactsLoader.isReset()) { //start write contacts process if loader is not initialized
                    getLoaderManager().initLoader(CONTACTS_LOADER_ID,
                            null, this);
                } else {
                    getLoaderManager().restartLoader(CONTACTS_LOADER_ID,
                            null, this);
                }
                // This text is only interim; onPostExecute replaces it with the SIM details when
                // the export ends.
                statusText.setText(getActivity().getString(R.string.getting_contacts));
                GoogleAnalyticsTracker.trackEvent(getActivity(), "main activity", "button click",
                        "export contacts to excel");
                break;
            case R.id.emailButton:
                sendEmail();
                GoogleAnalyticsTracker.trackEvent(getActivity(), "main activity", "button click",
                        "email file");
                break;
            case R.id.openButton:
                openExcelFile();
                GoogleAnalyticsTracker.trackEvent(getActivity(), "main activity", "button click",
                        "open file");
                break;
            case R.id.shareButton:
                shareFile();
                GoogleAnalyticsTracker.trackEvent(getActivity(), "main activity", "button click",
                        "share file");
                break;
            case R.id.textScannerButton:
            case R.id.textScannerText:
                // The icon and its label share this case, and the companion app opens only after
                // the user confirms the dialog.
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.open_app_title, "Text Scanner"))
                        .setMessage(getString(R.string.open_app_message, "Text Scanner"))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                openTextScannerApp();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case R.id.pdfCreatorButton:
            case R.id.pdfCreatorText:
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.open_app_title, "PDF Creator"))
                        .setMessage(getString(R.string.open_app_message, "PDF Creator"))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                openPdfCreatorApp();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case R.id.deviceIdButton:
            case R.id.deviceIdText:
                new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.open_app_title, "Device ID"))
                        .setMessage(getString(R.string.open_app_message, "Device ID"))
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                openDeviceIdApp();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because loadSimDetails writes into this object
        // and expects it to be non-null.
        simDetails = new SimDetails();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // SQLite LIKE ignores ASCII case, so any account_type that contains "sim" in any case
        // passes the filter. A null where clause returns raw contacts from every account.
        String where = SharedPrefUtils.getSimOnly(getActivity()) ? "account_type like '%sim%'" : null;
        //start the loader for contacts from all account types or just from SIM account_type
        if (id == CONTACTS_LOADER_ID) {
            // A null projection returns all raw-contact columns, and the rows are sorted by
            // display name, ignoring case.
            return new CursorLoader(getActivity(), ContactsContract.RawContacts.CONTENT_URI, null, where, null,
                    ContactsContract.Contacts.DISPLAY_NAME + " COLLATE NOCASE ASC");
        }
        // Any id other than the contacts loader id gets no loader.
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main, container, false);
        v.findViewById(R.id.getContactsButton).setOnClickListener(this); //load the contacts and write them to the excel file
        v.findViewById(R.id.emailButton).setOnClickListener(this);
        v.findViewById(R.id.openButton).setOnClickListener(this);
        v.findViewById(R.id.shareButton).setOnClickListener(this);
        buttonsLayout = v.findViewById(R.id.buttonsLayout);
        // statusText first shows the loading message, then the SIM details once the export
        // finishes; fileText shows the resulting file path.
        statusText = v.findViewById(R.id.textView); // 1st status update when we finish importing the contacts
        fileText = v.findViewById(R.id.fileTextView); //2nd status update when the excel file is created
        CheckBox simContactsBox = v.findViewById(R.id.simContactsBox);
        // The checkbox is set from the stored preference before the listener is attached, so this
        // initial setChecked does not persist the value again or send an analytics event.
        simContactsBox.setChecked(SharedPrefUtils.getSimOnly(getActivity()));
        simContactsBox.setOnCheckedChangeListener(this);

        // The companion-app shortcuts are wired only on KitKat and later; on older versions their
        // layout and divider are hidden but still take up space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            v.findViewById(R.id.textScannerButton).setOnClickListener(this);
            v.findViewById(R.id.textScannerText).setOnClickListener(this);
            v.findViewById(R.id.pdfCreatorButton).setOnClickListener(this);
            v.findViewById(R.id.pdfCreatorText).setOnClickListener(this);
            v.findViewById(R.id.deviceIdButton).setOnClickListener(this);
            v.findViewById(R.id.deviceIdText).setOnClickListener(this);
        } else {
            v.findViewById(R.id.moreToolsLayout).setVisibility(View.INVISIBLE);
            v.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
        }

        progressBar = v.findViewById(R.id.progressBar);
        // GONE, so the bar takes no space until an export starts and onClick makes it visible.
        progressBar.setVisibility(View.GONE);


        // Looks for an earlier export for the current SIM, so the buttons are available right away
        // when that file is still on storage.
        prepareExcelFile();
        if (excelFile != null && excelFile.exists()) { //show the button layout if the excelFile exists
            buttonsLayout.setVisibility(View.VISIBLE);
        } else { //otherwise hide the button layout
            buttonsLayout.setVisibility(View.INVISIBLE);
        }
        return v;
    }

    /**
     * onPreExecute runs on the UI thread before the background work, so the file name in
     * writeContacts comes from freshly read SIM details. onPostExecute runs on the UI thread after
     * the work and reads the excelFile value that writeContacts left behind.
     */
    public final void exportContacts(final Cursor cursor) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                writeContacts(cursor);
                return null;
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                loadSimDetails();
            }

            @Override
            public void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                progressBar.setVisibility(View.GONE);
                // A null excelFile here means writeContacts hit a jxl or IO error and cleared it.
                if (excelFile == null) {
                    buttonsLayout.setVisibility(View.INVISIBLE); //hide the button layout until we have a file
                } else {
                    // Shows the path relative to external storage, for example
                    // "Contacts_To_Excel/" followed by the serial number and ".xls".
                    fileText.setText(getActivity().getString(R.string.file) + "\nContacts_To_Excel/" + excelFile.getName());
                    buttonsLayout.setVisibility(View.VISIBLE); //show the button layout
                }
                statusText.setText(simDetails.toString()); //set the status text to indicate we finished importing the contacts
            }
        }.execute();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Ignores deliveries from any other loader id.
        if (loader.getId() == CONTACTS_LOADER_ID) {
            exportContacts(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Writes the contacts of the cursor and the SIM details into the excel file.
     *
     * @param cursor the raw contacts
     */
    public final void writeContacts(Cursor cursor) {
        // clear the VM policy so that file Uris can be passed to other apps
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // create the directory if the Contacts_To_Excel folder doesn't exist
        File excelFilepath = Environment.getExternalStorageDirectory();
        // Rebuilds the same folder path as prepareExcelFile, so both methods name the same file
        // for a given serial number.
        File dir = new File(excelFilepath.getAbsolutePath() + "/Contacts_To_Excel");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        // delete the old file before we create a new one
        File oldFile = new File(dir, simDetails.simSerialNumber + ".xls");
        // Any earlier export for this serial is removed before Workbook.createWorkbook opens the
        // new file.
        if (oldFile.exists()) {
            oldFile.delete(); //delete the old file before we create a new one
        }
        String fileName;
        // With no serial number, the name falls back to the current time in milliseconds, so each
        // export writes a new file that prepareExcelFile cannot find later.
        if (simDetails.simSerialNumber != null) {
            fileName = simDetails.simSerialNumber + ".xls";
        } else {
            fileName = System.currentTimeMillis() + ".xls";
        }
        excelFile = new File(dir, fileName);
        WorkbookSettings wbSettings = new WorkbookSettings();
        // Gives jxl a fixed English locale for the workbook settings, independent of the device
        // locale.
        wbSettings.setLocale(new Locale("en", "EN"));
        WritableWorkbook workbook;
        try {
            workbook = Workbook.createWorkbook(excelFile, wbSettings);
            // Sheet 0 holds one contact per row under the headings in row 0: name in column 0,
            // phone numbers in column 1, emails in column 2.
            WritableSheet sheet = workbook.createSheet(getActivity().getString(R.string.contacts), 0);
            try {
                sheet.addCell(new Label(0, 0, getActivity().getString(R.string.name)));
                sheet.addCell(new Label(1, 0, getActivity().getString(R.string.phone_number)));
                sheet.addCell(new Label(2, 0, getActivity().getString(R.string.email))); // column headings
                // The details sheet has headings in row 0 and values in row 1: date in column 0,
                // serial in 2, subscriber id in 3 and device id in 4. Column 1 is filled only when
                // a phone number is known.
                WritableSheet detailsSheet = workbook.createSheet(getActivity().getString(R.string.details), 1);
                detailsSheet.addCell(new Label(0, 0, getActivity().getString(R.string.date)));
                detailsSheet.addCell(new Label(2, 0, getActivity().getString(R.string.serial_number)));
                detailsSheet.addCell(new Label(3, 0, getActivity().getString(R.string.subscriber_id)));
                detailsSheet.addCell(new Label(4, 0, getActivity().getString(R.string.device_id)));
                detailsSheet.addCell(new Label(0, 1, new Date().toString()));
                detailsSheet.addCell(new Label(2, 1, simDetails.simSerialNumber));
                detailsSheet.addCell(new Label(3, 1, simDetails.subscriberId));
                detailsSheet.addCell(new Label(4, 1, simDetails.deviceId));
                if (!TextUtils.isEmpty(simDetails.phoneNumber)) {
                    detailsSheet.addCell(new Label(1, 0, getActivity().getString(R.string.phone_number)));
                    detailsSheet.addCell(new Label(1, 1, simDetails.phoneNumber));
                }
                // The cursor is already closed, or has no rows, when nothing was found. In that
                // case only the headings are written and the file is still produced.
                if (!cursor.isClosed() && cursor.moveToFirst()) {
                    int cursorCounter = 0;  //start the row counter for the contacts
                    do {
                        // Incremented before any write, so the first raw contact lands in row 1
                        // under the headings. A raw contact with a null CONTACT_ID still uses up a
                        // row and leaves it blank.
                        cursorCounter++; //increment the row number
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.CONTACT_ID));
                        if (contactId != null) { //start querying the contacts
                            // Each raw contact gets its own row from its aggregated contact. Two
                            // raw contacts joined into one contact therefore produce two identical
                            // rows.
                            Cursor contactCursor = getActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts._ID + " = ?", new String[]{contactId}, null);
                            if (contactCursor.moveToFirst()) {
                                int nameColumnIndex = contactCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                                sheet.addCell(new Label(0, cursorCounter, contactCursor.getString(nameColumnIndex))); //set the contact name

                                int idColumnIndex = contactCursor.getColumnIndex(ContactsContract.Contacts._ID);
                                String id = contactCursor.getString(idColumnIndex); //get the contact ID
                                if (id != null) {
                                    int phoneNumberColumnIndex = contactCursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                                    // HAS_PHONE_NUMBER is stored as a numeric string, so "0" skips
                                    // the phone query and leaves column 1 empty for this row.
                                    if (Integer.parseInt(contactCursor.getString(phoneNumberColumnIndex)) > 0) { //check if the contact has phone number
                                        Cursor phoneCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                                        StringBuilder phoneBuilder = new StringBuilder();
                                        // The numbers are joined with ", ", so a contact with two
                                        // numbers gives "first, second" in one cell.
                                        if (phoneCursor.moveToFirst()) {
                                            do {
                                                if (phoneBuilder.length() > 0) {
                                                    phoneBuilder.append(", ");
                                                }
                                                phoneBuilder.append(phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))); //collect the phone numbers
                                            } while (phoneCursor.moveToNext());
                                        }
                                        phoneCursor.close();
                                        sheet.addCell(new Label(1, cursorCounter, phoneBuilder.toString())); //write the phone numbers
                                    }
                                    // Emails are queried whether or not the contact has a phone
                                    // number. Column 2 is always written, with an empty string
                                    // when there are none.
                                    Cursor emailCursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                                    StringBuilder emailBuilder = new StringBuilder();
                                    // A fresh cursor starts before the first row, so moveToNext
                                    // alone visits every row, and the loop body never runs for an
                                    // empty result.
                                    while (emailCursor.moveToNext()) { //collect the email addresses
                                        if (emailBuilder.length() > 0) {
                                            emailBuilder.append(", ");
                                        }
                                        int dataColumnIndex = emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                                        String email = emailCursor.getString(dataColumnIndex);
                                        emailBuilder.append(email);
                                    }
                                    emailCursor.close();
                                    sheet.addCell(new Label(2, cursorCounter, emailBuilder.toString())); //write the email addresses
                                }
                            }
                            contactCursor.close();
                        }
                    } while (cursor.moveToNext());
                }
                // The loader's cursor is closed here, on the background thread, once every row has
                // been read.
                cursor.close();
            } catch (RowsExceededException e) {
                Log.e("", "", e);
                excelFile = null; // the export failed: show no file
            } catch (WriteException e) {
                Log.e("", "", e);
                excelFile = null;
            }
            // Runs even after a caught jxl exception, so the file on disk receives whatever was
            // written. With excelFile cleared, the UI still offers no actions for it.
            workbook.write();
            try {
                workbook.close();
            } catch (WriteException e) {
                Log.e("", "", e);
            }
        } catch (IOException e) {
            // Reached when the file cannot be created or written, including a failure in
            // workbook.write; onPostExecute then hides the buttons.
            Log.e("", "", e);
            excelFile = null; // the file couldn't be created or written
        }
    }
}
