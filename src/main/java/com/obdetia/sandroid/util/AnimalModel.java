package com.obdetia.sandroid.util;

/**
 * One entry of the A to Z animal list: the animal's name, such as "Ant", and its drawable
 * resource id.
 */
public class AnimalModel {
    private String animalName;
    private int animalImage;

    public AnimalModel(String animalName, int animalImage) {
        this.animalName = animalName;
        this.animalImage = animalImage;
    }

    public String getAnimalName() {
        return animalName;
    }

    public int getAnimalImage() {
        return animalImage;
    }
}
