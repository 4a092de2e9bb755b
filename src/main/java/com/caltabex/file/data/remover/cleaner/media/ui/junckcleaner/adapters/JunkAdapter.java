/*
 * Backs a RecyclerView list of junk files with checkboxes, tracking which entries the user has
 * picked and deleting them on request. The displayed rows come from submitList through
 * updateDataList. selectedFiles and allFiles are lists held by reference and changed in place by
 * clicks, selectAll and clearList. Each bind reports a percentage to an optional
 * OnBindProgressListener. Each click toggles a row, adjusts selectedTotal and tells the SelectAll
 * listener whether every row is now chosen, so setSelectAll must be called before any row is
 * clicked. clearFile deletes the selected paths on a background thread.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltabex.file.data.remover.cleaner.media.R;
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces.OnBindProgressListener;
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.interfaces.SelectAll;
import com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.models.FileModel;
import com.caltabex.file.data.remover.cleaner.media.utils.FunctionalityUtilKt;

import java.io.File;
import java.util.List;

public class JunkAdapter extends ListAdapter<FileModel, JunkAdapter.FileHolder> {
    View inflatedView;
    /**
     * Running sum of the sizes of rows toggled by clicks, starting from the constructor value;
     * selectAll and clearList leave it unchanged.
     */
    double selectedTotal;
    /**
     * Shared with the caller by reference. Membership uses equals, which FileModel inherits from
     * Object, so entries match by object identity.
     */
    List selectedFiles;
    List allFiles;
    Context context;
    String type;
    SelectAll selectAllListener;


    /**
     * Optional; while it is null, binds skip progress reporting.
     */
    private OnBindProgressListener onBindProgressListener;
    public void setOnBindProgressListener(OnBindProgressListener listener) {
        this.onBindProgressListener = listener;
    }


    /**
     * Holds only the most recently created holder, because onCreateViewHolder overwrites it each
     * time.
     */
    FileHolder holder;

    public JunkAdapter(Context context, List<FileModel> selectedFiles, List<FileModel> allFiles, String type, double selectedTotal) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.selectedFiles = selectedFiles;
        this.allFiles = allFiles;
        this.type = type;
        this.selectedTotal = selectedTotal;
    }

    /**
     * Both checks use equals, which FileModel does not override, so DiffUtil treats only the very
     * same object as the same item with unchanged content.
     */
    public static final DiffUtil.ItemCallback<FileModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<FileModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull FileModel oldItem, @NonNull FileModel newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull FileModel oldItem, @NonNull FileModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Empties the selection in place, then redraws every row so all checkboxes clear.
     */
    public void clearList() {
        if (!selectedFiles.isEmpty()) {
            selectedFiles.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Changes only the source that selectAll copies from; the displayed rows stay the same until
     * updateDataList submits a list.
     */
    public void setAdapterApps(List<FileModel> allFiles) {
        this.allFiles = allFiles;
    }

    /**
     * Returns the live selection list itself, so the caller and the adapter see the same changes.
     */
    public List<FileModel> getKillingApps() {
        return selectedFiles;
    }

    public void setKillingApps(List<FileModel> selectedFiles) {
        this.selectedFiles = selectedFiles;

    }

    public double getTotal() {
        return selectedTotal;
    }

    /**
     * Recomputes the sum from selectedFiles on each call, so it also reflects selectAll and
     * clearList, which getTotal's running value does not.
     */
    public double getAllTotal() {
        double total = 0;
        for (FileModel model : (List<FileModel>)selectedFiles) {
            total += model.getSize();
        }
        return total;
    }

    /**
     * Points allFiles and the displayed list at the same list; submitList diffs it against the
     * previous one using DIFF_CALLBACK.
     */
    public void updateDataList(List<FileModel> allFiles) {
        this.allFiles = allFiles;
        submitList(allFiles);
    }

    /**
     * Clearing first keeps entries from appearing twice; afterwards selectedFiles holds every
     * element of allFiles and every row is redrawn.
     */
    public void selectAll() {
        if (!selectedFiles.isEmpty()) {
            selectedFiles.clear();
        }
        selectedFiles.addAll(allFiles);
        notifyDataSetChanged();
    }

    /**
     * Returns null when path is not a readable package archive. Pointing sourceDir and
     * publicSourceDir at path lets loadIcon read the icon from that archive file.
     */
    public Drawable getIconFromApk(String path) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(path, 0);
        if (packageInfo != null) {
            final ApplicationInfo applicationInfo;

            applicationInfo = packageInfo.applicationInfo;

            applicationInfo.sourceDir = path;
            applicationInfo.publicSourceDir = path;
            return applicationInfo.loadIcon(pm);
        } else {
            return null;
        }
    }




    @SuppressLint("SuspiciousIndentation")
    public void clearFile() {

        Log.e("JunkAdapter", "clearFile-->" + type);
        // Deletion runs on a new thread, so this method and its exit log return before any file is
        // removed.
        new Thread(() -> {
            for (FileModel model : (List<FileModel>)selectedFiles) {
                File selectedFile = new File(model.getPath());
                // Paths that no longer exist are skipped, and an exception on one file is logged
                // without stopping the loop over the rest.
                try {
                    if (selectedFile.exists()) {
                        if (selectedFile.delete()) {
                            Log.e("JunkAdapter", "clearFile-done:" + selectedFile.getPath());
                        } else {
                            Log.e("JunkAdapter", "clearFile-error:" + selectedFile.getPath());
                        }
                    }
                } catch (Exception e) {
                    Log.e("JunkAdapter", "clearFile-type:" + type);
                    Log.e("JunkAdapter", "clearFile-Exception:" + e);
                }
            }
        }).start();
        Log.e("JunkAdapter", "clearFile-->exit");
    }


    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {
        // Percentage of rows bound so far, by position: position 4 of 10 items gives (5*100)/10 =
        // 50, and the last row always gives 100.
        int progress = ((position + 1) * 100) / getItemCount();
        Log.e("progressAdapter", "onBindViewHolder: "+progress );
        if (onBindProgressListener != null) {
            onBindProgressListener.onBindProgress(progress);
        }

        Log.e("Dana", "onBindViewHolder:position "+position );
        holder.appNameView.setText(getItem(position).getPath());
        holder.pathView.setText(getItem(position).getPath());
        holder.appNameView.setSelected(true);
        holder.pathView.setSelected(true);

        // The checkbox is set from the selection on every bind, so a recycled view never keeps the
        // state of its previous row.
        holder.checkBox.setChecked(selectedFiles.contains(getItem(position)));
        Pair<String, String> resultUnits = FunctionalityUtilKt.getDataSizeWithPrefix(context, (float) getItem(position).getSize());
        holder.sizeView.setText(resultUnits.first + " " + resultUnits.second);

        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time rather than captured at bind, because rows may
            // have moved since; NO_POSITION means the row is gone or awaiting layout.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Deselecting always reports false. Selecting reports true only once the selection
            // size equals the displayed list size; for example, the third pick in a three-row list
            // reports true.
            if(selectedFiles.contains(getItem(currentPosition))) {
                selectedFiles.remove(getItem(currentPosition));
                selectedTotal -= getItem(currentPosition).getSize();

                selectAllListener.selectAll(false, type);

                holder.checkBox.setChecked(false);
                } else {
                holder.checkBox.setChecked(true);
                selectedFiles.add(getItem(currentPosition));
                selectedTotal += getItem(currentPosition).getSize();
                if(selectedFiles.size() == getCurrentList().size()){
                    selectAllListener.selectAll(true, type);
                }else{
                    selectAllListener.selectAll(false, type);

                }
            }
            // Rebinds the row so its checkbox matches the updated selection.
            notifyItemChanged(currentPosition);
        });


    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_junk_list_item, viewGroup, false);
        holder = new FileHolder(inflatedView);
        return holder;
    }

    /**
     * Looks up the row's views once, so each bind only sets their values.
     */
    static class FileHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView appNameView, pathView, sizeView;
        public FileHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            appNameView = itemView.findViewById(R.id.tvAppName);
            pathView = itemView.findViewById(R.id.tvAppPath);
            sizeView = itemView.findViewById(R.id.tvSize);
        }
    }

    public void setSelectAll(SelectAll selectAll) {
        this.selectAllListener = selectAll;
    }
}
