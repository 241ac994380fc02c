/*
 * Holds one counting entry: the numeral as text, the number written as an uppercase word, and an
 * int drawable resource id for its picture, as filled in by Constants.getOneToTenNumberList.
 */
package com.obdetia.sandroid.util;

public class OneToTenNumberModel {
    private String number, numberWithWord;
    /**
     * imageLink holds an R.drawable id as passed by Constants, not a path.
     */
    private int imageLink;


    /**
     * Stores the three values as given without checks, so a null string passes straight through to
     * the getters.
     */
    public OneToTenNumberModel(String number, String numberWithWord, int imageLink) {
        this.number = number;
        this.numberWithWord = numberWithWord;
        this.imageLink = imageLink;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumberWithWord() {
        return numberWithWord;
    }

    public void setNumberWithWord(String numberWithWord) {
        this.numberWithWord = numberWithWord;
    }

    public int getImageLink() {
        return imageLink;
    }

    public void setImageLink(int imageLink) {
        this.imageLink = imageLink;
    }
}
