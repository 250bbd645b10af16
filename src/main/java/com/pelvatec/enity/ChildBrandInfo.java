/*
 * Holds a brand entry as four strings, id, name, che300Id and car_level_name, each with a plain
 * getter and setter.
 */
package com.pelvatec.enity;

public class ChildBrandInfo {
    String id;
    String name;
    String che300Id;
    String car_level_name;

    public ChildBrandInfo(String id, String name, String che300Id, String car_level_name) {
        this.id = id;
        this.name = name;
        this.che300Id = che300Id;
        this.car_level_name = car_level_name;
    }

    public String getCar_level_name() {
        return car_level_name;
    }

    public void setCar_level_name(String car_level_name) {
        this.car_level_name = car_level_name;
    }

    /**
     * Leaves car_level_name null until setCar_level_name is called.
     */
    public ChildBrandInfo(String id, String name, String che300Id) {
        this.id = id;
        this.name = name;
        this.che300Id = che300Id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChe300Id() {
        return che300Id;
    }

    public void setChe300Id(String che300Id) {
        this.che300Id = che300Id;
    }
}
