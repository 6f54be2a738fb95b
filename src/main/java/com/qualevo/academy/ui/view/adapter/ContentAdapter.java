/*
 * Shows a list of Content items, each row titled with its English and local word, with only the
 * selected row expanded into a panel of up to four English and local sentence pairs. getView
 * reuses a recycled row or inflates a new one with a ViewHolder stored as its tag, sets the title,
 * then lets setSentencesPanel hide every sentence slot and re-show the ones this item needs.
 * currentSelected picks the expanded row, and the conversation flag adds an image to slots filled
 * in multi-sentence mode.
 */
package com.qualevo.academy.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.model.Content;

import java.util.List;

public class ContentAdapter extends ArrayAdapter<Content>{

    private final Context context;
    private final int layout;
    /**
     * When true, slots filled by setConversation also show their image; changing it does not
     * redraw rows by itself.
     */
    private boolean conversation = false;
    /**
     * Position of the expanded row; the constructor's -1 matches no position, so every row starts
     * collapsed.
     */
    private int currentSelected;


    public ContentAdapter(Context context, int layout, List<Content>objects){
        super(context, layout, objects);
        this.context = context;
        this.layout = layout;
        this.currentSelected = -1;
    }

    /**
     * Redraws the whole list so the old expanded row collapses and the new one expands; -1 or any
     * position not in the list collapses all rows.
     */
    public void setCurrentSelected(int selected){
        this.currentSelected = selected;
        notifyDataSetChanged();
    }

    /**
     * Unlike setCurrentSelected this calls no notifyDataSetChanged, so rows already on screen keep
     * their old images until the next redraw.
     */
    public void setConversation(boolean conversation){
        this.conversation = conversation;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is attached as the tag only on first inflation, so a recycled convertView is
        // assumed to be a row this adapter inflated itself.
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layout, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        setBasicWord(position, holder);
        setSentencesPanel(position, holder);

        return convertView;
    }

    private void setBasicWord(int position, ViewHolder holder){
        // The two words are joined by two spaces, e.g. "house" and "casa" give "house  casa".
        holder.title.setText(getItem(position).getEnglishWord() + "  " +  getItem(position).getWord());
    }

    private void setSentencesPanel(int position, ViewHolder holder){
        // Slots are hidden before refilling because rows are recycled: a view that last showed
        // four sentences would otherwise keep slots 2 and 3 visible when reused for a one-sentence
        // item.
        if(currentSelected == position){
            holder.sentencesPanel.setVisibility(View.VISIBLE);
            everySentenceGone(holder);
            setSentences(position, holder);
        }else{
            everySentenceGone(holder);
            holder.sentencesPanel.setVisibility(View.GONE);
        }
    }

    private void setSentences(int position, ViewHolder holder){
        // With no sentences the panel shows with every slot hidden. With one sentence, slot 0
        // repeats the word pair and slot 1 holds the sentence; with two or more, each sentence
        // gets its own slot.
        if(!getItem(position).getSentences().isEmpty()){
            if(getItem(position).getSentences().size() < 2){
                setWord(position, holder);
                setSentence(position, holder);
            }else{
                setConversation(position, holder);
            }
        }
    }

    private void setConversation(int position, ViewHolder holder){
        // Only indices 0 to 3 have slots, so a fifth or later sentence matches no case and is
        // skipped. Each setter reads the English list at the same index, so getEnglishSentences
        // needs an entry at every index shown.
        for(int i = 0; i<getItem(position).getSentences().size(); i++){
            switch (i){
                case 0:
                    setSentenceZero(position, holder);
                    break;
                case 1:
                    setSentenceOne(position, holder);
                    break;
                case 2:
                    setSentenceTwo(position, holder);
                    break;
                case 3:
                    setSentenceThree(position, holder);
                    break;
            }
        }
    }

    /**
     * In single-sentence mode slot 0 holds the word pair, and its image stays hidden whatever
     * conversation is.
     */
    private void setWord(int position, ViewHolder holder){
        holder.sentence0.setVisibility(View.VISIBLE);
        holder.english0.setText(getItem(position).getEnglishWord());
        holder.local0.setText(getItem(position).getWord());
    }

    /**
     * The sole sentence goes in slot 1 and is read from index 0 of both lists.
     */
    private void setSentence(int position, ViewHolder holder){
        holder.sentence1.setVisibility(View.VISIBLE);
        holder.english1.setText(getItem(position).getEnglishSentences().get(0));
        holder.local1.setText(getItem(position).getSentences().get(0));
    }

    private void setSentenceZero(int position, ViewHolder holder){
        // The image is only ever switched on here, never off; everySentenceGone, run just before,
        // is what keeps it hidden for rows that should not show it.
        if(conversation){
            holder.image0.setVisibility(View.VISIBLE);
        }
        holder.sentence0.setVisibility(View.VISIBLE);
        holder.english0.setText(getItem(position).getEnglishSentences().get(0));
        holder.local0.setText(getItem(position).getSentences().get(0));
    }

    private void setSentenceOne(int position, ViewHolder holder){
        if(conversation){
            holder.image1.setVisibility(View.VISIBLE);
        }
        holder.sentence1.setVisibility(View.VISIBLE);
        holder.english1.setText(getItem(position).getEnglishSentences().get(1));
        holder.local1.setText(getItem(position).getSentences().get(1));
    }

    private void setSentenceTwo(int position, ViewHolder holder){
        if(conversation){
            holder.image2.setVisibility(View.VISIBLE);
        }
        holder.sentence2.setVisibility(View.VISIBLE);
        holder.english2.setText(getItem(position).getEnglishSentences().get(2));
        holder.local2.setText(getItem(position).getSentences().get(2));
    }

    private void setSentenceThree(int position, ViewHolder holder){
        if(conversation){
            holder.image3.setVisibility(View.VISIBLE);
        }
        holder.sentence3.setVisibility(View.VISIBLE);
        holder.english3.setText(getItem(position).getEnglishSentences().get(3));
        holder.local3.setText(getItem(position).getSentences().get(3));
    }

    /**
     * Hides each slot container and its image but leaves their texts alone, so hidden slots keep
     * stale text until a later fill overwrites it.
     */
    private void everySentenceGone(ViewHolder holder){
        holder.image3.setVisibility(View.GONE);
        holder.sentence3.setVisibility(View.GONE);
        holder.image2.setVisibility(View.GONE);
        holder.sentence2.setVisibility(View.GONE);
        holder.image1.setVisibility(View.GONE);
        holder.sentence1.setVisibility(View.GONE);
        holder.image0.setVisibility(View.GONE);
        holder.sentence0.setVisibility(View.GONE);
    }

    /**
     * Holds one inflated row's views, looked up once and then reused through the row's tag; the
     * four numbered groups are the sentence slots. The fields are package-private and non-final
     * because the binder assigns them directly.
     */
    static class ViewHolder{
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.sentencesPanel)
        LinearLayout sentencesPanel;
        @Bind(R.id.sentence0)
        RelativeLayout sentence0;
        @Bind(R.id.image0)
        ImageView image0;
        @Bind(R.id.english0)
        TextView english0;
        @Bind(R.id.local0)
        TextView local0;

        @Bind(R.id.sentence1)
        RelativeLayout sentence1;
        @Bind(R.id.image1)
        ImageView image1;
        @Bind(R.id.english1)
        TextView english1;
        @Bind(R.id.local1)
        TextView local1;

        @Bind(R.id.sentence2)
        RelativeLayout sentence2;
        @Bind(R.id.image2)
        ImageView image2;
        @Bind(R.id.english2)
        TextView english2;
        @Bind(R.id.local2)
        TextView local2;

        @Bind(R.id.sentence3)
        RelativeLayout sentence3;
        @Bind(R.id.image3)
        ImageView image3;
        @Bind(R.id.english3)
        TextView english3;
        @Bind(R.id.local3)
        TextView local3;

        public ViewHolder(View view){
            // Fills every @Bind field from the row view, so the layout given to the adapter must
            // contain all eighteen ids.
            ButterKnife.bind(this, view);
        }
    }
}
