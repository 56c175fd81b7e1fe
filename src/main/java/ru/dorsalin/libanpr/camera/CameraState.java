package ru.dorsalin.libanpr.camera;

/**
 * Only two states: the camera instance is either open or closed.
 */
public enum CameraState {
    /**
     * Состояние камеры, указывающее на то, что инстанс камеры открыт.
     */
    CAMERA_IS_OPENED_STATE,

    /**
     * Состояние камеры, указывающее на то, что инстанс камеры закрыт.
     */
    CAMERA_IS_CLOSED_STATE,
}
