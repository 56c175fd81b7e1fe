package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Базовый класс для активити
 * Принудительно контроллирует создание view, контроллируя момен, когда сsетContentView вызван
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {

    /**
     * Created on first access, which onCreate triggers after super.onCreate, so createBindings can
     * rely on a fully initialised activity and runs only once.
     */
    protected val binding: T by lazy { createBindings() }

    /**
     * Метод создания view прикрепленных к AppCompatActivity.
     */
    protected abstract fun createBindings(): T

    /**
     * Метод жизненого цикла создания активити
     *
     * @param savedInstanceState данные прошлого запуска
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of binding is what calls createBindings.
        setContentView(binding.root)
    }

}
