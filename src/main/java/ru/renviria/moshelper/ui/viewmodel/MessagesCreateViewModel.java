package ru.renviria.moshelper.ui.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.yandex.mapkit.geometry.Point;

import java.io.File;

import ru.telralor.pakpm.data.models.MessageCategory;

/**
 * Представление для экрана создания сообщения
 */

@SuppressWarnings("unused")
public abstract class MessagesCreateViewModel {

	/**
	 * Информация о текущей категории
	 */
	public MessageCategory mCategory;
	/**
	 * Полный адрес
	 */
	public ObservableField<String> mAddress = new ObservableField<>();
	/**
	 * Широта и долгота
	 */
	public ObservableField<Point> mCoordinates = new ObservableField<>();
	/**
	 * Список фотографий
	 */
	public ObservableArrayList<File> mPhotos = new ObservableArrayList<>();
	/**
	 * Текущее фото
	 */
	public ObservableField<File> mCurrentPhoto = new ObservableField<>();
	/**
	 * Имя
	 */
	public ObservableField<String> mName = new ObservableField<>();
	/**
	 * Телефон
	 */
	public ObservableField<String> mPhone = new ObservableField<>();
	/**
	 * Емейл
	 */
	public ObservableField<String> mEmail = new ObservableField<>();
	/**
	 * Почтовый адрес
	 */
	public ObservableField<String> mPostal = new ObservableField<>();
	/**
	 * Текст сообщения
	 */
	public ObservableField<String> mMessage = new ObservableField<>();
	/**
	 * Флаг загрузки адреса
	 */
	public ObservableBoolean mIsAddressLoading = new ObservableBoolean(false);

	/**
	 * Изменить категорию
	 */
	abstract public void changeCategory();

	/**
	 * Выбрать адрес на карте
	 */
	abstract public void pickAddress();

	/**
	 * Добавить фотографию
	 */
	abstract public void addPhoto();

	/**
	 * Удалить текущую фотографию
	 */
	abstract public void removeCurrentPhoto();

	/**
	 * Makes the photo at this index current. Any index outside 0 to size minus one, negative
	 * included, sets the current photo to null. With three photos, index 3 clears it.
	 */
	public void setCurrentPhoto(final int pRemovePhotoFrom) {
		if (mPhotos.size() > pRemovePhotoFrom && pRemovePhotoFrom >= 0) {
			mCurrentPhoto.set(mPhotos.get(pRemovePhotoFrom));
		} else {
			mCurrentPhoto.set(null);
		}
	}

}
