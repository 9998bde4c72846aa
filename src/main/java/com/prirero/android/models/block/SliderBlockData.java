package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.DataSource;
import com.prirero.android.models.ds.SourceLoader;

/** A slider's data: the data source of its pages (a list of block infos) and its settings. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SliderBlockData extends BlockData<SliderContent, Object> {
    @JsonProperty("ds") protected DataSource dataSource;
    @JsonProperty("config") protected SliderConfig sliderConfig;

    public SourceLoader getSourceLoader() {
        return dataSource == null ? null : SourceLoader.forDataSource(dataSource);
    }

    public SliderConfig getSliderConfig() {
        return sliderConfig;
    }
}
