package com.galrinor.typingmaster.typingspeedtest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MoreAppBannerAdapter extends RecyclerView.Adapter<MoreAppBannerAdapter.MyViewHolder> {

    ArrayList<CommonAllApp> horizontalList;

    Context context;

    public MoreAppBannerAdapter(ArrayList<CommonAllApp> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context=context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.more_app_adapter, parent, false);

        MyViewHolder vh = new MyViewHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,final int position) {
        // If anything fails while binding, the error is printed and the row is left as far as it
        // got.
        try
        {
            // A marquee only scrolls on a single-line view that is selected, which is why both
            // calls below are needed.
            holder.txtView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            holder.txtView.setSingleLine(true);
            holder.txtView.setSelected(true);

            holder.imgView.setImageResource(horizontalList.get(position).getLogo());
            holder.txtView.setText(horizontalList.get(position).getAppName());


            holder.imgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time, so the click reads whatever entry sits at
                    // that index when it happens.
                    getApp(context, horizontalList.get(position).getPackageName());
                }
            });
        }catch (Exception e){e.printStackTrace();}
    }
    public void getApp(final Context context,String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgView;
        TextView txtView;

        public MyViewHolder(View view) {
            super(view);

            imgView = (ImageView)itemView.findViewById(R.id.imageview);

            txtView=(TextView)itemView.findViewById(R.id.text_vertival_image);

        }
    }
}
