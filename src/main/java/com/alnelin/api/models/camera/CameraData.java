package com.alnelin.api.models.camera;

import java.util.List;

/**
 * The stored images of a camera and the path they sit under.
 */
public class CameraData {

    private String filePath;

    private List<Files> files;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<Files> getFiles() {
        return files;
    }

    public void setFiles(List<Files> files) {
        this.files = files;
    }
}
