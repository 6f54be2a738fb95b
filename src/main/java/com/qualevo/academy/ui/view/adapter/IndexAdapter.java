/*
 * Lists Index entries in the item_index row layout and supplies A to Z section letters for fast
 * scrolling. getView reuses or inflates a row with a tagged ViewHolder, puts the English word in
 * the title, and puts the word, plus its definition when present, in the second text view.
 * getPositionForSection maps a letter to the first entry whose English word begins with it.
 */
package com.qualevo.academy.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.qualevo.academy.R;
import com.qualevo.academy.ui.model.Index;

import java.util.List;

public class IndexAdapter extends ArrayAdapter<Index> implements SectionIndexer{

    private final Context context;

    public IndexAdapter(Context context, List<Index> values){
        // The row layout is fixed to item_index, for the superclass as well as for getView.
        super(context, R.layout.item_index, values);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        ViewHolder holder = null;
        if(convertView == null){
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_index, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        setupData(position, holder);
        return convertView;
    }

    private void setupData(int position, ViewHolder holder){
        setTitle(position, holder);
        setWord(position, holder);
    }

    private void setTitle(int position, ViewHolder holder){
        holder.title.setText(getItem(position).getEnglishWord());
    }

    private void setWord(int position, ViewHolder holder){
        // With a definition the text reads word, space, dash, space, definition, e.g. "casa -
        // house". Only null drops the separator, so an empty definition still shows "casa - ".
        if(getItem(position).getDefinition()!=null){
            holder.word.setText(getItem(position).getWord() + " - " +  getItem(position).getDefinition());
        }else{
            holder.word.setText(getItem(position).getWord());
        }
    }

    @Override
    public Object[] getSections() {
        // Builds a new 26-entry array on each call, one single-letter string per capital letter,
        // so section i stands for letter i of the alphabet string.
        String[] sections = new String["ABCDEFGHIJKLMNOPQRSTUVWXYZ".length()];
        for(int i = 0; i<"ABCDEFGHIJKLMNOPQRSTUVWXYZ".length(); i++){
            sections[i] = String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(i));
        }
        return sections;
    }

    @Override
    public int getPositionForSection(int section) {
        // First item whose English word starts with the section letter, else the top of the list
        for (int i=0; i < this.getCount(); i++) {
            String item = this.getItem(i).getEnglishWord();
            // The first character is compared exactly, so an entry with a lowercase initial never
            // matches a capital section letter. An empty English word, or a section outside 0 to
            // 25, throws from charAt.
            if (item.charAt(0) == "ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(section)){
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }


    static class ViewHolder{

        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.word)
        TextView word;
        @Bind(R.id.definition)
        TextView definition;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
