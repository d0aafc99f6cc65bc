package app.base2;

import app.translator.db.TranslateResultEntity;

/// The result entity that the result page shows.
public final class ResultStateHolder {
    public final TranslateResultEntity entity;

    public ResultStateHolder(TranslateResultEntity entity) {
        this.entity = entity;
    }
}
