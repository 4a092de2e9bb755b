/*
 * Runs as an Android AsyncTask that takes the documents chosen for exceptions out of their
 * duplicate groups, then rebuilds the duplicate-documents list. onPreExecute shows a
 * non-cancelable progress dialog, doInBackground removes each chosen item from its group by
 * matching position, and onPostExecute dismisses the dialog, re-sorts and re-filters the groups,
 * recomputes the global deletion list and installs a fresh adapter. State is shared through static
 * fields of DuplicateDocumentsActivity and GlobalVarsAndFunctions, so those must be populated
 * before execute is called.
 */
package com.caltabex.file.data.remover.cleaner.media.lockfile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateDocumentsActivity;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualDocumentAdapter;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.CommonlyUsed;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions;
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp;
import com.caltabex.file.data.remover.cleaner.media.interfac.DocumentsMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.model.DocumentItem;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupDocuments;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LockDocumentFiles extends AsyncTask<Void, Void, Void> {
    /**
     * Created in onPreExecute and read in onPostExecute, so the task must be started through
     * execute for the dialog to exist when the result arrives.
     */
    private ProgressDialog lockDialog;
    private Context lockFilesContext;
    private Activity lockFilesActivity;
    String dialogMessage;
    ArrayList<DocumentItem> documentItems = new ArrayList<>();
    /**
     * Indexed by group tag minus one in lockDocumentsByPosition, so its order must match the tags
     * carried by the items.
     */
    List<IndividualGroupDocuments> groupedDocuments = new ArrayList<>();
    private DocumentsMarkedListener documentsMarkedListener;
    private TextView duplicatesFound;
    private TextView marked;
    private int documentItemSize;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;

    /**
     * items must be non-null because its size is read here, even though later steps check
     * documentItems for null; the image loader and display options are fetched once and handed to
     * the adapter built after the rebuild.
     */
    public LockDocumentFiles(Context context, Activity activity, String dialogMessage,
                             ArrayList<DocumentItem> items, List<IndividualGroupDocuments> groupedDocuments,
                             DuplicateDocumentsActivity listener) {
        this.lockFilesContext = context;
        this.lockFilesActivity = activity;
        this.dialogMessage = dialogMessage;
        this.documentItems = items;
        this.documentsMarkedListener = listener;
        documentItemSize = items.size();
        this.groupedDocuments = groupedDocuments;
        imageLoader = GlobalVarsAndFunctions.getImageLoadingInstance();
        options = GlobalVarsAndFunctions.getOptions();
    }


    /**
     * The two branches cover every int, so a string is always returned: 3 gives "Successfully
     * added 3 documents to exceptions", while 1, 0 or a negative count all take the singular
     * "document" wording.
     */
    public static String getExceptionsText(int exceptionsFiles) {
        String countExceptionsText = null;
        if (exceptionsFiles > 1) {
            countExceptionsText = "Successfully added " + exceptionsFiles + " documents to exceptions";
        } else if (exceptionsFiles <= 1) {
            countExceptionsText = "Successfully added " + exceptionsFiles + " document to exceptions";
        }

        return countExceptionsText;
    }

    /**
     * For each chosen item, finds its group through the item's group tag and deletes the group
     * entries whose position equals the item's position, then writes the list back and clears the
     * group's checkbox.
     */
    private void lockDocumentsByPosition(ArrayList<DocumentItem> items, List<IndividualGroupDocuments> gDocuments) {
        for (int i = 0; i < items.size(); i++) {
            DocumentItem item = items.get(i);
            int groupTag = item.getDocumentItemGrpTag();
            int positionOfItem = item.getPosition();
            // Group tags are 1-based
            IndividualGroupDocuments group = gDocuments.get(groupTag - 1);
            List<DocumentItem> individualGrpOfDupes = group.getIndividualGrpOfDupes();
            for (int j = 0; j < individualGrpOfDupes.size(); j++) {
                DocumentItem groupItem = individualGrpOfDupes.get(j);
                // Matching is by the stored position value rather than by object identity, so a
                // distinct DocumentItem with the same position in that group is also removed.
                if (groupItem.getPosition() == positionOfItem) {
                    individualGrpOfDupes.remove(groupItem);
                }
            }
            group.setIndividualGrpOfDupes(individualGrpOfDupes);
            group.setCheckBox(false);
        }
    }

    private List<IndividualGroupDocuments> setDocumentCheckBox(boolean checked
            , DocumentsMarkedListener gDocumentsMarkedListener) {
        List<IndividualGroupDocuments> allGroupsDocumentSelectedCheckBoxes;
        allGroupsDocumentSelectedCheckBoxes = new ArrayList<>();

        // The global deletion list and total size are reset first so the totals are rebuilt from
        // the current checkbox states instead of adding to an earlier run.
        GlobalVarsAndFunctions.file_to_be_deleted_documents.clear();
        GlobalVarsAndFunctions.size_Of_File_documents = 0;

        if (DuplicateDocumentsActivity.groupOfDupes != null) {
            for (int j = 0; j < DuplicateDocumentsActivity.groupOfDupes.size(); j++) {
                IndividualGroupDocuments group = DuplicateDocumentsActivity.groupOfDupes.get(j);
                group.setCheckBox(group.isCheckBox());

                List<DocumentItem> groupItems = new ArrayList<>();
                for (int k = 0; k < group.getIndividualGrpOfDupes().size(); k++) {
                    DocumentItem item = group.getIndividualGrpOfDupes().get(k);
                    // The first entry of each group is treated as the copy to keep: it is carried
                    // into the result but never added to the deletion list or its size.
                    if (k == 0) {
                        item.setDocumentCheckBox(item.isDocumentCheckBox());
                        groupItems.add(item);
                    } else {
                        if (item.isDocumentCheckBox()) {
                            GlobalVarsAndFunctions.file_to_be_deleted_documents.add(item);
                            GlobalVarsAndFunctions.addSizeDocuments(item.getSizeOfTheFile());
                            // The listener is notified for every non-first item whether or not it
                            // is checked, so the marked-count display refreshes once per item.
                            gDocumentsMarkedListener.updateMarkedDocuments();
                        } else {
                            gDocumentsMarkedListener.updateMarkedDocuments();
                        }
                        item.setDocumentCheckBox(item.isDocumentCheckBox());
                        groupItems.add(item);
                    }
                }
                group.setIndividualGrpOfDupes(groupItems);
                allGroupsDocumentSelectedCheckBoxes.add(group);
            }
        }
        return allGroupsDocumentSelectedCheckBoxes;
    }

    private void setDocumentPageWithProperFilterAndSort(DocumentsMarkedListener gDocumentsMarkedListener) {
        // The saved sort preference picks one of four orderings of the global grouped list; if it
        // matches none of them, groupOfDupes keeps whatever it held before.
        if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext)
                .equalsIgnoreCase(GlobalVarsAndFunctions.DATE_UP)) {
            DuplicateDocumentsActivity.groupOfDupes = PopUp.sortByDocumentsDateDescending(
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext)
                .equalsIgnoreCase(GlobalVarsAndFunctions.DATE_DOWN)) {
            DuplicateDocumentsActivity.groupOfDupes = PopUp.sortByDocumentsDateAscending(
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument);

        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext)
                .equalsIgnoreCase(GlobalVarsAndFunctions.NAME_UP)) {

            DuplicateDocumentsActivity.groupOfDupes = PopUp.sortByDocumentsNameDescending(
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument);
        } else if (DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext)
                .equalsIgnoreCase(GlobalVarsAndFunctions.NAME_DOWN)) {
            DuplicateDocumentsActivity.groupOfDupes = PopUp.sortByDocumentsNameAscending(
                    GlobalVarsAndFunctions.listOfGroupedDuplicatesDocument);
        }

        // Filtering only happens when some but not all known extensions are in the filter map, for
        // example 2 of 5; an empty map or one covering every extension leaves the sorted list
        // whole.
        if (DuplicateDocumentsActivity.filterListDocuments.size() != GlobalVarsAndFunctions.uniqueDocumentsExtension.size()
                && DuplicateDocumentsActivity.filterListDocuments.size() > 0) {
            List<IndividualGroupDocuments> filteredGroups = new ArrayList<>();
            // Only the map keys are compared, case-insensitively, against each group's extension;
            // the Boolean values are not consulted.
            for (Map.Entry<String, Boolean> entry : DuplicateDocumentsActivity.filterListDocuments.entrySet()) {
                String extension = entry.getKey();
                for (int k = 0; k < DuplicateDocumentsActivity.groupOfDupes.size(); k++) {
                    IndividualGroupDocuments group = DuplicateDocumentsActivity.groupOfDupes.get(k);
                    if (group.getGroupExtension().equalsIgnoreCase(extension)) {
                        filteredGroups.add(group);
                    }
                }
            }

            CommonlyUsed.logError("Size of: " + filteredGroups.size());
            DuplicateDocumentsActivity.groupOfDupes = filteredGroups;
        }

        // The adapter receives the list returned by setDocumentCheckBox, which also refreshes the
        // global deletion list and total size as a side effect before the adapter is built.
        IndividualDocumentAdapter iDocumentAdapter = new IndividualDocumentAdapter(
                lockFilesContext, lockFilesActivity, gDocumentsMarkedListener
                , setDocumentCheckBox(true,
                gDocumentsMarkedListener), imageLoader, options);
        DuplicateDocumentsActivity.recyclerViewForIndividualGrp.setAdapter(iDocumentAdapter);
        iDocumentAdapter.notifyDataSetChanged();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // With a null item list nothing is removed, and onPostExecute also skips the rebuild.
        if (documentItems != null) {
            lockDocumentsByPosition(documentItems, groupedDocuments);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Dismiss the progress dialog
        if (lockDialog.isShowing()) {
            // The dismissal and the page rebuild both sit inside this check, so if the dialog is
            // no longer showing the list is not refreshed.
            lockDialog.dismiss();
            if (documentItems != null) {
                // Records that a document lock has now been performed, so the stored first-time
                // flag reads false from here on.
                DuplicateFileRemoverSharedPreferences.setFirstTimeLockDocuments(lockFilesContext, false);
                setDocumentPageWithProperFilterAndSort(documentsMarkedListener);
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Configured on the UI thread before the background step, so the loader is ready when the
        // new adapter starts showing items.
        GlobalVarsAndFunctions.configureImageLoader(imageLoader, lockFilesActivity);

        // Both views are looked up in the activity's current layout; a missing id yields null
        // here.
        marked = lockFilesActivity.findViewById(R.id.marked);
        duplicatesFound = lockFilesActivity.findViewById(R.id.dupes_found);

        // Create a progress dialog
        lockDialog = new ProgressDialog(lockFilesActivity);

        // Set the message of the progress dialog
        lockDialog.setMessage(dialogMessage);

        // Make the progress dialog not cancelable
        lockDialog.setCancelable(false);

        // Show the progress dialog
        lockDialog.show();
    }
}
