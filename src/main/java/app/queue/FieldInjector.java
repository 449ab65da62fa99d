/*
 * Static helpers that each assign one dependency to one QueueFragment field, with no checks, so
 * the fragment's fields must be accessible from this package. Several parameter names differ from
 * the field they fill; e.g. the ArticleStore lands in articleCache and the UrlBuilder in
 * urlTransformer.
 */
package app.queue;

import and.audm.queue_queue.viewmodel.QueueViewModelFactory;

import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import app.time.DescriptionTextMaker;

import com.squareup.picasso.Picasso;

import org.joda.time.format.PeriodFormatter;

public final class FieldInjector {
	public static void injectTracker(QueueFragment instance, ArticleStore tracker) {
		instance.articleCache = tracker;
	}

	/**
	 * The DescriptionTextMaker goes into descriptionTextMaker.
	 */
	public static void injectNavigator(QueueFragment instance, DescriptionTextMaker navigator) {
		instance.descriptionTextMaker = navigator;
	}

	public static void injectFormatter(QueueFragment instance, PeriodFormatter formatter) {
		instance.periodFormatter = formatter;
	}

	public static void injectHelper(QueueFragment instance, Picasso helper) {
		// A Picasso goes into the field named picasso.
		instance.picasso = helper;
	}

	public static void injectViewModelFactory(QueueFragment instance, QueueViewModelFactory viewModelFactory) {
		instance.queueViewModelFactory = viewModelFactory;
	}

	/**
	 * The UrlBuilder goes into the field named urlTransformer.
	 */
	public static void injectPlayerController(QueueFragment instance, UrlBuilder playerController) {
		instance.urlTransformer = playerController;
	}
}
