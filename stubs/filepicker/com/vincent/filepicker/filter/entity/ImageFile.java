// Stand-in for com.vincent.filepicker: a picked image file, known by its path.
package com.vincent.filepicker.filter.entity;

public class ImageFile {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
