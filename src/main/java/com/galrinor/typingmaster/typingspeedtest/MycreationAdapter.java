/*
 * Shows a list of saved image files as rows with the picture, the file name and a readable size,
 * and forwards taps on the picture, share and delete controls to a listener as positions in the
 * path list. The adapter keeps a reference to the caller's path list rather than a copy, so the
 * item count follows that list. After the caller edits it, the caller must notify the adapter so
 * rows rebind with fresh positions. Sizes come from the file on disk at bind time.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class MycreationAdapter extends RecyclerView.Adapter<MycreationAdapter.ViewHolder> {
    ArrayList<String> list = new ArrayList<>();
    /**
     * Receives every row click. Each reported int is an index into paths, and the receiver
     * resolves the file from that index.
     */
    OnrvgalleyItemClick listener;
    Context context;
    /**
     * Drives both getItemCount and binding. Each entry must be a path to an existing regular file,
     * because binding reads its name and length.
     */
    ArrayList<String> paths;
    SparseBooleanArray checked;

    public MycreationAdapter(Context context, OnrvgalleyItemClick onGalleyItemClick, ArrayList<String> paths) {
        this.context = context;
        this.listener = onGalleyItemClick;
        this.paths = paths;
        checked = new SparseBooleanArray(list.size());
    }

    public MycreationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_item, parent, false));
    }

    /**
     * The click listeners capture the position at bind time and report it as an index into paths.
     */
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        int width = context.getResources().getDisplayMetrics().widthPixels;

        holder.imageView.setImageURI(Uri.parse(paths.get(position)));

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.OnGalleyImageItemClick(position);
            }
        });
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.OnGalleyShareItemClick(position);
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnGalleyDeleteItemClick(position);
            }
        });



        holder.nameText.setText("Name  :  "+new File(paths.get(position)).getName());
        // getFileSize throws IllegalArgumentException when the path is not a regular file, so a
        // deleted file still in paths makes binding this row fail.
        holder.sizeText.setText("Size  :  "+ getFileSize(new File(paths.get(position))));
    }
    private static long KiB = 1024;
    private static long MiB = (KiB * 1024);

    /**
     * Up to two fraction digits with trailing zeros dropped, so 1.50 prints as "1.5" and 2.00 as
     * "2".
     */
    private static DecimalFormat format = new DecimalFormat("#.##");

    /**
     * Picks the largest unit the length strictly exceeds. For example, 1536 bytes becomes
     * 1536/1024 = "1.5 KiB", 3145728 bytes becomes "3 MiB", and 500 bytes becomes "500 B".
     */
    public String getFileSize(File file) {
        if (!file.isFile()){
            throw new IllegalArgumentException("Expected a file");
        }
        final double length = file.length();
        // The comparisons are strict, so exactly 1024 bytes prints "1024 B" and exactly 1048576
        // bytes prints "1024 KiB".
        if (length > MiB){
            return format.format(length / MiB) + " MiB";
        }
        if (length > KiB){
            return format.format(length / KiB) + " KiB";
        }
        return format.format(length) + " B";
    }
    @Override
    public int getItemCount() {
        return paths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, shareButton, deleteButton, thumbnail;
        TextView sizeText, nameText;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = (ImageView) itemView.findViewById(R.id.iv_creationimage);
            shareButton = (ImageView) itemView.findViewById(R.id.imgShare);
            deleteButton = (ImageView) itemView.findViewById(R.id.imgDelete);
            sizeText = (TextView) itemView.findViewById(R.id.img_size);
            nameText = (TextView)itemView.findViewById(R.id.txtTitle);

        }

    }

    /**
     * Callbacks for the three clickable parts of a row. Each gets the position the row had when it
     * was last bound.
     */
    public interface OnrvgalleyItemClick {
        void OnGalleyImageItemClick(int position);

        void OnGalleyShareItemClick(int position);

        void OnGalleyDeleteItemClick(int position);


    }

}
