/*
 * Builds the fixed picture lists the app shows: an alphabet of 26 animals, each paired with a
 * drawable resource id, and the numbers one to ten, each paired with its word and a drawable.
 * Every call creates a new ArrayList, so a caller may reorder or edit the result without changing
 * what later calls return. Only the number list is static; getting the animal list requires a
 * Constants instance.
 */
package com.obdetia.sandroid.util;

import com.obdetia.sandroid.R;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Shared string key; it is static but not final, so any code can reassign it at run time and
     * every reader then sees the new value.
     */
    public static String CALLED_FROM = "called_from";

    /**
     * Entries run in alphabetical order, one per letter, so the list always holds 26 items, with
     * index 0 being "Ant" and index 25 being "Zebra"; names and images are paired only by being
     * passed together here.
     */
    public List<AnimalModel> getAnimalList() {
        List<AnimalModel> animalList = new ArrayList<>();
        animalList.add(new AnimalModel("Ant", R.drawable.ant));
        animalList.add(new AnimalModel("Bear", R.drawable.bear));
        animalList.add(new AnimalModel("Cat", R.drawable.cat));
        animalList.add(new AnimalModel("Dog", R.drawable.dog));
        animalList.add(new AnimalModel("Elephant", R.drawable.elephant));
        animalList.add(new AnimalModel("Fish", R.drawable.fish));
        animalList.add(new AnimalModel("Giraffe", R.drawable.giraffe));
        animalList.add(new AnimalModel("Horse", R.drawable.horse));
        animalList.add(new AnimalModel("Impala", R.drawable.impala));
        animalList.add(new AnimalModel("Jackal", R.drawable.jackal));
        animalList.add(new AnimalModel("Kangaroo", R.drawable.kangaroo));
        animalList.add(new AnimalModel("Lion", R.drawable.lion));
        animalList.add(new AnimalModel("Monkey", R.drawable.monkey));
        animalList.add(new AnimalModel("Newt", R.drawable.newts));
        animalList.add(new AnimalModel("Ostrich", R.drawable.ostrich));
        animalList.add(new AnimalModel("Penguin", R.drawable.penguin));
        animalList.add(new AnimalModel("Quoll", R.drawable.quoll));
        animalList.add(new AnimalModel("Raccoon", R.drawable.raccoon));
        animalList.add(new AnimalModel("Sparrow", R.drawable.sparrow));
        animalList.add(new AnimalModel("Tiger", R.drawable.tiger));
        animalList.add(new AnimalModel("Urchin", R.drawable.urchin));
        animalList.add(new AnimalModel("Vulture", R.drawable.vulture));
        animalList.add(new AnimalModel("Wolf", R.drawable.wolf));
        animalList.add(new AnimalModel("X Ray Fish", R.drawable.x_ray_fish));
        animalList.add(new AnimalModel("Yak", R.drawable.yak));
        animalList.add(new AnimalModel("Zebra", R.drawable.zebra));
        return animalList;
    }

    /**
     * Index i holds the number i + 1, so index 2 yields "3", "THREE" and the three_fruit image;
     * the numerals are stored as strings, not ints.
     */
    public static List<OneToTenNumberModel> getOneToTenNumberList() {
        List<OneToTenNumberModel> numberList = new ArrayList<>();
        numberList.add(new OneToTenNumberModel("1", "ONE", R.drawable.one_apple));
        numberList.add(new OneToTenNumberModel("2", "TWO", R.drawable.two_apple));
        numberList.add(new OneToTenNumberModel("3", "THREE", R.drawable.three_fruit));
        numberList.add(new OneToTenNumberModel("4", "FOUR", R.drawable.four_fruit));
        numberList.add(new OneToTenNumberModel("5", "FIVE", R.drawable.five_fruit));
        numberList.add(new OneToTenNumberModel("6", "SIX", R.drawable.six_fruits));
        numberList.add(new OneToTenNumberModel("7", "SEVEN", R.drawable.seven_fruits));
        numberList.add(new OneToTenNumberModel("8", "EIGHT", R.drawable.eight_fruits));
        numberList.add(new OneToTenNumberModel("9", "NINE", R.drawable.nine_fruits));
        numberList.add(new OneToTenNumberModel("10", "TEN", R.drawable.ten_fruits));
        return numberList;
    }


}
