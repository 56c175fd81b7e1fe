/*
 * Declares a class that holds no state and has only an empty constructor.
 */
package ru.renviria.moshelper.ui.viewmodel;

@SuppressWarnings("EmptyClass")
public class LoadingViewModel {

	public LoadingViewModel() {
	}

}
