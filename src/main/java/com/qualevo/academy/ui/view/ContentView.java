/*
 * Screen contract for content lists and video playback. It renders regular or basic content lists,
 * moves between videos by list position, and inherits progress and message display from
 * ProgressView.
 */
package com.qualevo.academy.ui.view;

import com.qualevo.academy.ui.model.BasicContent;
import com.qualevo.academy.ui.model.Content;

import java.util.List;

public interface ContentView extends ProgressView {

    void renderContentList(List<Content> contents);

    void renderBasicList(List<BasicContent> contents);

    void viewNextVideo(int position);

    void viewPrevVideo(int position);

    void prepareVideo(int position);

    void viewThisVideo(BasicContent basicContent);

    void goUp();
}
