package com.caltabex.file.data.remover.cleaner.media.lockfile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.activity.DuplicateOthersActivity;
import com.caltabex.file.data.remover.cleaner.media.adapter.IndividualOtherAdapter;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.DuplicateFileRemoverSharedPreferences;
import com.caltabex.file.data.remover.cleaner.media.commenforduplicate.GlobalVarsAndFunctions;
import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp;
import com.caltabex.file.data.remover.cleaner.media.interfac.OtherMarkedListener;
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupOthers;
import com.caltabex.file.data.remover.cleaner.media.model.OtherItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class handles the asynctask when the selected fileShdNotBeDeleted through checkbox is locked or added to exceptions
 * The mainaim of the class is to filter the shd not be deleted and displaying the rest of non deleted files individually
 */
public class LockOtherFiles extends AsyncTask<Void,Void,Void>{

    /**
     * The list is locked by a dialog that cannot be cancelled. The activity, the lists and the
     * listener are held until onPostExecute has run.
     */
    private ProgressDialog lockDialog;
    private TextView marked;
    private TextView duplicatesFound;

    private Context lockFilesContext;
    private Activity lockFilesActivity;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    private OtherMarkedListener otherMarkedListener;
    /**
     * These defaults are replaced by the constructor arguments. doInBackground edits the lists
     * that were passed in, not copies of them.
     */
    ArrayList<OtherItem> otherItems = new ArrayList<>();
    List<IndividualGroupOthers> groupedOthers = new ArrayList<>();
    String lockMessage;

    /**
     * The activity is passed as the listener, so DuplicateOthersActivity must implement
     * OtherMarkedListener for the assignment to compile.
     */
    public LockOtherFiles(Context lockFilesContext, Activity lockFilesActivity, String lockMessage,
                          ArrayList<OtherItem> otherItems, List<IndividualGroupOthers> groupedOthers,
                          DuplicateOthersActivity otherMarkedListener) {
        this.lockFilesContext = lockFilesContext;
        this.lockFilesActivity = lockFilesActivity;
        this.lockMessage = lockMessage;
        this.otherItems = otherItems;
        this.groupedOthers = groupedOthers;
        otherItems.size();
        this.otherMarkedListener = otherMarkedListener;
        //image loader instance
        imageLoader = GlobalVarsAndFunctions.getImageLoadingInstance();
        options = GlobalVarsAndFunctions.getOptions();
    }

    /**
     * Runs on the UI thread before the background work starts. The dialog cannot be cancelled, so
     * the user cannot touch the list while groups are being edited.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //image loader configuration
        GlobalVarsAndFunctions.configureImageLoader(imageLoader,lockFilesActivity);
        marked = lockFilesActivity.findViewById(R.id.marked);
        duplicatesFound = lockFilesActivity.findViewById(R.id.dupes_found);
        lockDialog = new ProgressDialog(lockFilesActivity);
        lockDialog.setMessage(lockMessage);
        lockDialog.setCancelable(false);
        lockDialog.show();
    }

    /**
     * Runs off the UI thread and only edits lists in memory; no view is touched here. When
     * otherItems is null nothing is removed.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        if(otherItems != null){
            lockOthersByPosition(otherItems,groupedOthers);
        }
        return null;
    }

    /**
     * The page is rebuilt only if the dialog was still showing and otherItems is not null. The
     * preference is set to false only after the work has finished.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if(lockDialog.isShowing()){
            lockDialog.dismiss();
            if(otherItems != null){
                //lock files and display them later from list of non deleting files
                DuplicateFileRemoverSharedPreferences.setFirstTimeLockOthers(lockFilesContext,false);

                setOthersPageWithProperFilterAndSort(otherMarkedListener);
            }
        }
    }

    /**
     * we parse through the list of files that has been marked for exceptions
     * and if any duplicate file has not been marked the same fileShdNotBeDeleted will be displayed as usual
     * From groupedOthers the item with the same position will be removed from its group
     *
     * In case 1 or more files per individual group of duplicates has been marked for exception
     * the same files will be removed accordingly and the rest of values in the indivual group will remain unchnaged
     */
    private void lockOthersByPosition(ArrayList<OtherItem> otherItems, List<IndividualGroupOthers> groupedOthers) {
        // Group tags are 1-based, so an item with tag 3 is looked up at groupedOthers index 2. A
        // tag of 0, or one above the list size, throws. Positions are matched only inside that one
        // group.
        for(int i = 0; i < otherItems.size(); i++) {
            OtherItem thisOthers = otherItems.get(i);
            int otherItemGrpTag = thisOthers.getOtherItemGrpTag();
            int otherItemPosition = thisOthers.getPosition();

            //Filter and remove the unused ones
            IndividualGroupOthers individualGroupOthers = groupedOthers.get(otherItemGrpTag - 1);
            List<OtherItem> otherItemsList = individualGroupOthers.getIndividualGrpOfDupes();
            for (int j = 0; j < otherItemsList.size(); j++) {
                OtherItem otherItem = otherItemsList.get(j);
                if (otherItem.getPosition() == otherItemPosition) {
                    otherItemsList.remove(otherItem);
                }
            }
            // This stores back the same list object, which was already changed in place.
            individualGroupOthers.setIndividualGrpOfDupes(otherItemsList);
            // Once any of its items is locked, the group-level checkbox is cleared.
            individualGroupOthers.setCheckBox(false);
        }

    }

    //set proper check box and size values per each file
    private List<IndividualGroupOthers> setOthersCheckBox(boolean checkFlag, OtherMarkedListener otherMarkedListener) {
        // Returns a new outer list that holds the same group objects. If groupOfDupes is null the
        // result is empty.
        List<IndividualGroupOthers> thisTempGroupOfDupes = new ArrayList<>();
        // Cleared first so that each call rebuilds the marked files and the total size from
        // scratch instead of adding to the old values.
        GlobalVarsAndFunctions.file_to_be_deleted_others.clear();
        GlobalVarsAndFunctions.size_Of_File_others = 0L;
        if(DuplicateOthersActivity.groupOfDupes != null){
            for(int i =0; i < DuplicateOthersActivity.groupOfDupes.size(); i++) {
                IndividualGroupOthers individualGroupOthers = DuplicateOthersActivity.groupOfDupes.get(i);
                individualGroupOthers.setCheckBox(individualGroupOthers.isCheckBox());
                //store other duplicates per each group
                List<OtherItem> individualOthersList = new ArrayList<OtherItem>();
                for (int j = 0; j < individualGroupOthers.getIndividualGrpOfDupes().size(); j++) {
                    OtherItem othItem = individualGroupOthers.getIndividualGrpOfDupes().get(j);
                    //check here if any item is checked and set flag
                    if(j==0){ //first item that should never be deleted
                        othItem.setOtherCheckBox(othItem.isOtherCheckBox());
                        individualOthersList.add(othItem);
                    }else{

                        // Only items from index 1 onward can join the deletion list, so one copy
                        // in each group always stays. updateMarkedOthers runs once for every such
                        // item, checked or not.
                        if (othItem.isOtherCheckBox()) {
                            //create list of files to be dltd
                            GlobalVarsAndFunctions.file_to_be_deleted_others.add(othItem);
                            GlobalVarsAndFunctions.addSizeOthers(othItem.getSizeOfTheFile());
                            otherMarkedListener.updateMarkedOthers(); //we need to do this to increment marked value
                        }else{
                            otherMarkedListener.updateMarkedOthers();
                        }
                        othItem.setOtherCheckBox(othItem.isOtherCheckBox());
                        individualOthersList.add(othItem);
                    }
                }
                individualGroupOthers.setIndividualGrpOfDupes(individualOthersList);
                thisTempGroupOfDupes.add(individualGroupOthers);
            }
        }
        return thisTempGroupOfDupes;
    }

    /**
     * Sets otner page with the proper filter and sort that the user has marked
     */
    private void setOthersPageWithProperFilterAndSort(OtherMarkedListener otherMarkedListener) {
        //sort the items in a group depending on user settings
        if(DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_UP)){
            //date decending
            DuplicateOthersActivity.groupOfDupes = PopUp.sortByOthersDateDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers);
        }else if(DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.DATE_DOWN)){
            //date assending
            DuplicateOthersActivity.groupOfDupes = PopUp.sortByOthersDateAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers);
        }else if(DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_UP)){
            //name decending
            DuplicateOthersActivity.groupOfDupes = PopUp.sortByOthersNameDescending(GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers);
        }else if(DuplicateFileRemoverSharedPreferences.getSortBy(lockFilesContext).equalsIgnoreCase(GlobalVarsAndFunctions.NAME_DOWN)){
            //name assending
            DuplicateOthersActivity.groupOfDupes = PopUp.sortByOthersNameAscending(GlobalVarsAndFunctions.listOfGroupedDuplicatesOthers);
        }

        //Now after posting the sorted list to groupOfDupes, check for any filter that has been marked
        if(DuplicateOthersActivity.filterListOthers.size() != GlobalVarsAndFunctions.uniqueOthersExtensionAfterDuplicates.size()){
            // If the stored sort value matches none of the four constants, groupOfDupes keeps its
            // previous order. Filtering happens only when some extensions are deselected and at
            // least one remains. Only the map keys are read. Groups are appended key by key, so
            // the result follows the map's entry order first and the sorted order within each key
            // second.
            if(DuplicateOthersActivity.filterListOthers.size() > 0){
                List<IndividualGroupOthers> individualGroupOthersList = new ArrayList<IndividualGroupOthers>();
                for(Map.Entry<String,Boolean> entry : DuplicateOthersActivity.filterListOthers.entrySet()){
                    String extensionStr = entry.getKey();
                    //for each of extension string, parse through the complete list to match
                    for(int i=0; i<DuplicateOthersActivity.groupOfDupes.size(); i++) {
                        IndividualGroupOthers individualGroupOthers = DuplicateOthersActivity.groupOfDupes.get(i);
                        if(individualGroupOthers.getGroupExtension().equalsIgnoreCase(extensionStr)){
                            individualGroupOthersList.add(individualGroupOthers);
                        }
                    }
                }
                DuplicateOthersActivity.groupOfDupes = individualGroupOthersList;
            }
        }

        // setOthersCheckBox runs here, after sorting and filtering, so the deletion list and the
        // size total cover only the groups now shown.
        RecyclerView.Adapter individualOtherAdapter = new IndividualOtherAdapter(lockFilesContext, lockFilesActivity, otherMarkedListener, setOthersCheckBox(true,otherMarkedListener), imageLoader, options);
        DuplicateOthersActivity.recyclerViewForIndividualGrp.setAdapter(individualOtherAdapter);
        individualOtherAdapter.notifyDataSetChanged();
    }

    /**
     * The plural is used only above 1. For example, 3 gives "3 others", while 0 and 1 use "other".
     */
    public static String getExceptionsText(int otherSize) {
        if(otherSize > 1){
            return "Successfully added "+otherSize+" others to exceptions";
        }else if(otherSize <= 1){
            return "Successfully added "+otherSize+" other to exceptions";
        }
        return null;
    }
}
