package ru.dorsalin.libanpr.camera;

/**
 * Camera failure reasons, each with a fixed numeric code. Codes are grouped by hundreds: 1xx open,
 * close and orientation; 2xx parameters; 3xx preview; 400 environment; 5xx surface; 6xx sizes.
 */
public enum CameraError {
    /**
     * Ошибка камеры с неизвестной причиной.
     */
    CAMERA_UNKNOWN_ERROR(0),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на неверный идентификатор камеры.
     */
    CAMERA_ID_ERROR(100),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность открыть камеру.
     */
    CAMERA_OPEN_ERROR(101),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на то, что камера уже открыта.
     */
    CAMERA_ALREADY_OPENED_ERROR(102),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность закрыть камеру.
     */
    CAMERA_CLOSING_ERROR(103),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность установить угол поворота изображения.
     */
    CAMERA_DISPLAY_ORIENTATION_ERROR(104),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность получить параметры камеры.
     */
    CAMERA_RETRIEVE_PARAMETERS_ERROR(200),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность установить параметры камеры.
     */
    CAMERA_APPLYING_PARAMETERS_ERROR(201),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность установить поверхность для превью.
     */
    CAMERA_PREVIEW_DISPLAY_ERROR(300),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на невозможность запустить превью.
     */
    CAMERA_START_PREVIEW_DISPLAY_ERROR(301),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на отсутствие параметров превью.
     */
    CAMERA_NO_PREVIEW_PARAMETERS_ERROR(302),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на то, что окружение не активно.
     */
    CAMERA_ENVIRONMENT_IS_NOT_ACTIVE_ERROR(400),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на отсутствие поверхности для отображения изображения.
     */
    CAMERA_NO_SURFACE_ERROR(500),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на отсутсвие установки конфигурации поверхности.
     */
    CAMERA_NO_SURFACE_CONFIG_ERROR(501),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на неверный размер превью.
     */
    CAMERA_PREVIEW_SIZE_ERROR(600),

    /**
     * Ошибка камеры с кодом ошибки, указывающей на неверный размер изображения для снимка.
     */
    CAMERA_PICTURE_SIZE_ERROR(601);

    /**
     * Код ошибки.
     */
    private final int mCode;

    /**
     * Callers receive these values through getCode, so changing a number changes what they
     * receive. A new entry needs a code not already used.
     */
    CameraError(int code) {
        mCode = code;
    }

    /**
     * Возвращает код ошибки.
     *
     * @return код ошибки, в числовом представлении
     */
    public int getCode() {
        return mCode;
    }
}
