/*
 * Keeps one shared tally of correct and wrong answers that any caller can read and overwrite
 * through getInstance.
 */
package com.obdetia.sandroid.util;

public class LocalManager {

    /**
     * Both counts start at 0 and change only through the setters, which replace the value, so
     * counting one more answer means reading, adding one and setting.
     */
    private int correctAnsNo, wrongAnsNo;

    private static LocalManager localManager;

    public int getCorrectAnsNo() {
        return correctAnsNo;
    }

    public void setCorrectAnsNo(int correctAnsNo) {
        this.correctAnsNo = correctAnsNo;
    }

    public int getWrongAnsNo() {
        return wrongAnsNo;
    }

    public void setWrongAnsNo(int wrongAnsNo) {
        this.wrongAnsNo = wrongAnsNo;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers share one pair of counts.
     */
    public static LocalManager getInstance() {

        if(localManager == null){
            localManager = new LocalManager();
        }

        return localManager;
    }

}
