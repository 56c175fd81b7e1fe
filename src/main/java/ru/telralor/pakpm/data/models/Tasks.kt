package ru.telralor.pakpm.data.models

import java.util.LinkedList
import ru.telralor.pakpm.data.network2.models.TasksCheckResponse

/**
 * Данные о доступных типах задач
 */
class Tasks {

    /**
     * Непроверенные типы заданий
     */
    var untestedTypes: List<Int>? = null

    /**
     * Разрешенные типы
     */
    var allowedTypes = emptyMap<Int, TaskZone?>()

    /**
     * Запрещенные типы
     */
    var prohibitTypes: List<TasksCheckResponse.ProhibitType> = LinkedList<TasksCheckResponse.ProhibitType>()
}
