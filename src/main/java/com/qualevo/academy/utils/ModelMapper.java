/*
 * Turns entities and server response data into UI model objects, choosing per language which
 * localized field fills each model's single word, title, definition or sentences slot. Each public
 * list method switches on a language code, "sg", "big5" or "jp", and hands the list to one of
 * three private mappers. Those mappers differ only in the localized getters they read; ids,
 * English texts and URLs are copied the same way for every language. The class keeps no state:
 * every call builds new lists and model objects, and toExtraMile maps one response object rather
 * than a list.
 */
package com.qualevo.academy.utils;

import com.qualevo.academy.data.entity.BasicContentEntity;
import com.qualevo.academy.data.entity.CategoryEntity;
import com.qualevo.academy.data.entity.ChoiceEntity;
import com.qualevo.academy.data.entity.ContentEntity;
import com.qualevo.academy.data.entity.IndexEntity;
import com.qualevo.academy.data.entity.SubcategoryEntity;
import com.qualevo.academy.data.http.response.Data;
import com.qualevo.academy.ui.model.BasicContent;
import com.qualevo.academy.ui.model.Category;
import com.qualevo.academy.ui.model.Choice;
import com.qualevo.academy.ui.model.Content;
import com.qualevo.academy.ui.model.ExtraMile;
import com.qualevo.academy.ui.model.Index;
import com.qualevo.academy.ui.model.Subcategory;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Model Mapper class.
 * This class helps create DTOs and UI Models
 * from entities and responses.
 */

public abstract class ModelMapper {

    /**
     * Copies the card fields one to one, then converts each ChoiceEntity into a Choice holding its
     * id and both choice texts and appends it via addChoice, so choices keep the order that
     * getChoiceEntities returns. A null data argument or a null choice list throws
     * NullPointerException; an empty choice list adds no choices.
     */
    public static ExtraMile toExtraMile(Data data) {
        ExtraMile extraMile = new ExtraMile();
        extraMile.setCardId(data.getCardId());
        extraMile.setQuestion(data.getQuestion());
        extraMile.setEnglishQuestion(data.getEnglishQuestion());
        extraMile.setImageUrl(data.getImageUrl());
        extraMile.setAnswerId(data.getAnswerId());
        extraMile.setAnswer(data.getAnswer());
        extraMile.setUserAnswerId(data.getUserAnswerId());
        extraMile.setUserAnswer(data.getUserAnswer());
        extraMile.setUserCorrect(data.getUserCorrect());
        for (ChoiceEntity entity:data.getChoiceEntities()){
            Choice choice = new Choice();
            choice.setChoiceId(entity.getChoiceId());
            choice.setChoice(entity.getChoice());
            choice.setEnglishChoice(entity.getEnglishChoice());
            extraMile.addChoice(choice);
        }

        return extraMile;
    }

    /**
     * Picks the mapper by an exact, case-sensitive match on currentLang; for example "big5" routes
     * to toTraditionalIndex, so each Index word comes from getTraditionalWord. Any other code,
     * such as "SG" or "en", matches no case, and the method returns null rather than an empty
     * list, so callers must handle null. A null currentLang throws NullPointerException from the
     * string switch.
     */
    public static List<Index> toIndexList(List<IndexEntity> indexList, String currentLang) {
        List<Index> indexes = null;
        switch (currentLang) {
            case "sg":
                indexes = toSimplifiedIndex(indexList);
                break;
            case "big5":
                indexes = toTraditionalIndex(indexList);
                break;
            case "jp":
                indexes = toJapanIndex(indexList);
                break;
        }
        return indexes;
    }

    /**
     * Builds one Index per entity, in input order, pairing the English word with the simplified
     * word and definition. An empty input gives an empty list, and a null input throws
     * NullPointerException from the for-each loop. The traditional and Japanese mappers below
     * follow the same rules.
     */
    private static List<Index> toSimplifiedIndex(List<IndexEntity> indexList) {
        List<Index> indexes = new ArrayList<>();
        for (IndexEntity entity : indexList) {
            Index index = new Index();
            index.setEnglishWord(entity.getEnglishWord());
            index.setWord(entity.getSimplifiedWord());
            index.setDefinition(entity.getSimplifiedDef());
            indexes.add(index);
        }
        return indexes;
    }

    /**
     * Same shape as toSimplifiedIndex, reading the traditional word and definition instead.
     */
    private static List<Index> toTraditionalIndex(List<IndexEntity> indexList) {
        List<Index> indexes = new ArrayList<>();
        for (IndexEntity entity : indexList) {
            Index index = new Index();
            index.setEnglishWord(entity.getEnglishWord());
            index.setWord(entity.getTraditionalWord());
            index.setDefinition(entity.getTraditionalDef());
            indexes.add(index);
        }
        return indexes;
    }

    /**
     * Same shape again, reading the Japanese word and definition.
     */
    private static List<Index> toJapanIndex(List<IndexEntity> indexList) {
        List<Index> indexes = new ArrayList<>();
        for (IndexEntity entity : indexList) {
            Index index = new Index();
            index.setEnglishWord(entity.getEnglishWord());
            index.setWord(entity.getJapaneseWord());
            index.setDefinition(entity.getJapaneseDef());
            indexes.add(index);
        }
        return indexes;
    }

    /**
     * Dispatches exactly like toIndexList: only "sg", "big5" and "jp" produce a list, any other
     * code returns null, and a null code throws. The chosen mapper decides only which word and
     * sentences each Content shows; every other field is copied unchanged.
     */
    public static List<Content> toContentList(List<ContentEntity> entityList, String currentLang) {
        List<Content> contents = null;
        switch (currentLang) {
            case "sg":
                contents = toSimplifiedContent(entityList);
                break;
            case "big5":
                contents = toTraditionalContent(entityList);
                break;
            case "jp":
                contents = toJapanContent(entityList);
                break;
        }
        return contents;
    }

    /**
     * Each Content gets the entity id, English word and English sentences, plus the simplified
     * word and sentences. It also gets wordURL and sentenceURL as stored, since the entity offers
     * no per-language URLs. Output order and size match the input.
     */
    private static List<Content> toSimplifiedContent(List<ContentEntity> entityList) {
        List<Content> contents = new ArrayList<>();
        for (ContentEntity entity : entityList) {
            Content content = new Content();
            content.setId(entity.getId());
            content.setEnglishWord(entity.getEnglishWord());
            content.setWord(entity.getSimplifiedWord());
            content.setWordURL(entity.getWordURL());
            content.setEnglishSentences(entity.getEnglishSentences());
            content.setSentences(entity.getSimplifiedSentences());
            content.setSentenceURL(entity.getSentenceURL());
            contents.add(content);
        }
        return contents;
    }

    /**
     * Identical to toSimplifiedContent except that it reads the traditional word and sentences.
     */
    private static List<Content> toTraditionalContent(List<ContentEntity> entityList) {
        List<Content> contents = new ArrayList<>();
        for (ContentEntity entity : entityList) {
            Content content = new Content();
            content.setId(entity.getId());
            content.setEnglishWord(entity.getEnglishWord());
            content.setWord(entity.getTraditionalWord());
            content.setWordURL(entity.getWordURL());
            content.setEnglishSentences(entity.getEnglishSentences());
            content.setSentences(entity.getTraditionalSentences());
            content.setSentenceURL(entity.getSentenceURL());
            contents.add(content);
        }
        return contents;
    }

    /**
     * Identical again, using the Japanese word and sentences.
     */
    private static List<Content> toJapanContent(List<ContentEntity> entityList) {
        List<Content> contents = new ArrayList<>();
        for (ContentEntity entity : entityList) {
            Content content = new Content();
            content.setId(entity.getId());
            content.setEnglishWord(entity.getEnglishWord());
            content.setWord(entity.getJapaneseWord());
            content.setWordURL(entity.getWordURL());
            content.setEnglishSentences(entity.getEnglishSentences());
            content.setSentences(entity.getJapaneseSentences());
            content.setSentenceURL(entity.getSentenceURL());
            contents.add(content);
        }
        return contents;
    }


    /**
     * Uses the same language dispatch as the other list methods and also returns null for unknown
     * codes. BasicContent carries only the id, English word, localized word and wordURL, with no
     * sentences.
     */
    public static List<BasicContent> toBasicContentList(List<BasicContentEntity> entityList, String currentLang) {
        List<BasicContent> basicContents = null;
        switch (currentLang) {
            case "sg":
                basicContents = toSimplifiedBasic(entityList);
                break;
            case "big5":
                basicContents = toTraditionalBasic(entityList);
                break;
            case "jp":
                basicContents = toJapanBasic(entityList);
                break;
        }
        return basicContents;
    }

    /**
     * Produces one BasicContent per entity in input order; the word comes from getSimplifiedWord.
     */
    private static List<BasicContent> toSimplifiedBasic(List<BasicContentEntity> entityList) {
        List<BasicContent> basicContents = new ArrayList<>();
        for (BasicContentEntity entity : entityList) {
            BasicContent basicContent = new BasicContent();
            basicContent.setId(entity.getId());
            basicContent.setEnglishWord(entity.getEnglishWord());
            basicContent.setWord(entity.getSimplifiedWord());
            basicContent.setWordURL(entity.getWordURL());
            basicContents.add(basicContent);
        }
        return basicContents;
    }

    /**
     * As above, with the word taken from getTraditionalWord.
     */
    private static List<BasicContent> toTraditionalBasic(List<BasicContentEntity> entityList) {
        List<BasicContent> basicContents = new ArrayList<>();
        for (BasicContentEntity entity : entityList) {
            BasicContent basicContent = new BasicContent();
            basicContent.setId(entity.getId());
            basicContent.setEnglishWord(entity.getEnglishWord());
            basicContent.setWord(entity.getTraditionalWord());
            basicContent.setWordURL(entity.getWordURL());
            basicContents.add(basicContent);
        }
        return basicContents;
    }

    /**
     * As above, with the word taken from getJapaneseWord.
     */
    private static List<BasicContent> toJapanBasic(List<BasicContentEntity> entityList) {
        List<BasicContent> basicContents = new ArrayList<>();
        for (BasicContentEntity entity : entityList) {
            BasicContent basicContent = new BasicContent();
            basicContent.setId(entity.getId());
            basicContent.setEnglishWord(entity.getEnglishWord());
            basicContent.setWord(entity.getJapaneseWord());
            basicContent.setWordURL(entity.getWordURL());
            basicContents.add(basicContent);
        }
        return basicContents;
    }


    /**
     * Same dispatch on currentLang. The chosen language applies at both levels, so with "jp" each
     * category title and each subcategory title comes from the Japanese getters. Unknown codes
     * return null.
     */
    public static List<Category> toCategoryList(List<CategoryEntity> entityList, String currentLang) {
        List<Category> categoryList = null;
        switch (currentLang) {
            case "sg":
                categoryList = toSimplifiedTitle(entityList);
                break;
            case "big5":
                categoryList = toTraditionalTitle(entityList);
                break;
            case "jp":
                categoryList = toJapanTitle(entityList);
                break;
        }
        return categoryList;
    }

    /**
     * Maps two levels. For each category it sets the id and titles, then builds that category's
     * subcategories before adding it, so each returned Category already holds its full subcategory
     * list.
     */
    private static List<Category> toSimplifiedTitle(List<CategoryEntity> entityList) {
        List<Category> categoryList = new ArrayList<>();
        for (CategoryEntity entity : entityList) {
            Category category = new Category();
            category.setId(entity.getId());
            category.setEnglishTitle(entity.getEnglishTitle());
            category.setTitle(entity.getSimplifiedTitle());

            // A new list per category keeps categories from sharing one subcategory list. A null
            // getSubcategories throws NullPointerException, and an empty one gives the category an
            // empty list. The done flag is copied unchanged whatever the language.
            List<Subcategory> subcategoryList = new ArrayList<>();
            for (SubcategoryEntity subEntity : entity.getSubcategories()) {
                Subcategory subcategory = new Subcategory();
                subcategory.setId(subEntity.getId());
                subcategory.setEnglishTitle(subEntity.getEnglishTitle());
                subcategory.setTitle(subEntity.getSimplifiedTitle());
                subcategory.setDone(subEntity.isDone());
                subcategoryList.add(subcategory);
            }
            category.setSubcategories(subcategoryList);
            categoryList.add(category);
        }
        return categoryList;
    }

    /**
     * Same two-level mapping as toSimplifiedTitle, reading traditional titles at both levels.
     */
    private static List<Category> toTraditionalTitle(List<CategoryEntity> entityList) {
        List<Category> categoryList = new ArrayList<>();
        for (CategoryEntity entity : entityList) {
            Category category = new Category();
            category.setId(entity.getId());
            category.setEnglishTitle(entity.getEnglishTitle());
            category.setTitle(entity.getTraditionalTitle());

            List<Subcategory> subcategoryList = new ArrayList<>();
            for (SubcategoryEntity subEntity : entity.getSubcategories()) {
                Subcategory subcategory = new Subcategory();
                subcategory.setId(subEntity.getId());
                subcategory.setEnglishTitle(subEntity.getEnglishTitle());
                subcategory.setTitle(subEntity.getTraditionalTitle());
                subcategory.setDone(subEntity.isDone());
                subcategoryList.add(subcategory);
            }
            category.setSubcategories(subcategoryList);
            categoryList.add(category);
        }
        return categoryList;
    }

    /**
     * Same two-level mapping, reading Japanese titles at both levels.
     */
    private static List<Category> toJapanTitle(List<CategoryEntity> entityList) {
        List<Category> categoryList = new ArrayList<>();
        for (CategoryEntity entity : entityList) {
            Category category = new Category();
            category.setId(entity.getId());
            category.setEnglishTitle(entity.getEnglishTitle());
            category.setTitle(entity.getJapaneseTitle());

            List<Subcategory> subcategoryList = new ArrayList<>();
            for (SubcategoryEntity subEntity : entity.getSubcategories()) {
                Subcategory subcategory = new Subcategory();
                subcategory.setId(subEntity.getId());
                subcategory.setEnglishTitle(subEntity.getEnglishTitle());
                subcategory.setTitle(subEntity.getJapaneseTitle());
                subcategory.setDone(subEntity.isDone());
                subcategoryList.add(subcategory);
            }
            category.setSubcategories(subcategoryList);
            categoryList.add(category);
        }
        return categoryList;
    }

}
