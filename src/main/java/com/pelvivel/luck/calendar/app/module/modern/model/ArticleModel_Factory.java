/*
 * Dagger factory for ArticleModel. get() delegates to provideInstance, which asks the provider for
 * a repository manager on every call, so each get() returns a new ArticleModel. create() wraps a
 * provider, and newArticleModel builds directly from a ready manager.
 */
package com.pelvivel.luck.calendar.app.module.modern.model;

import com.agile.frame.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleModel_Factory implements Factory<ArticleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public ArticleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ArticleModel get() {
        return provideInstance(repositoryManagerProvider);
    }

    public static ArticleModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        // The provider is queried here, at build time, not when the factory is created.
        return new ArticleModel(repositoryManagerProvider.get());
    }

    public static ArticleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new ArticleModel_Factory(repositoryManagerProvider);
    }

    public static ArticleModel newArticleModel(IRepositoryManager repositoryManager) {
        return new ArticleModel(repositoryManager);
    }
}
