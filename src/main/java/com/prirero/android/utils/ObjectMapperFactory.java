/*
 * Provides one lazily built, shared Jackson ObjectMapper configured for snake_case names, lenient
 * parsing and a custom deserializer for SpotManRowNavDoc. getObjectMapper is the only public entry
 * point. Under the class lock it creates the factory instance, then builds the mapper once and
 * caches it in a static field. Every caller therefore gets the same mapper object, and any
 * reconfiguration by one caller is seen by all of them.
 */
package com.prirero.android.utils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.prirero.android.models.SpotManRowNavDoc;
import com.prirero.android.models.SpotManRowNavDocDeserializer;

public class ObjectMapperFactory {

    static class PrireRoJsonNamingStrategy extends PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy {

        private static final long serialVersionUID = -1588956539856794316L;

        /**
         * Jackson's snake-case translation drops a leading underscore, so it is added back here:
         * "_fooBar" becomes "foo_bar" and then "_foo_bar". The input must be non-empty, since
         * charAt(0) is read without a check.
         */
        @Override
        public String translate(String input) {
            String translated = super.translate(input);
            if (input.charAt(0) == '_') {
                translated = '_' + translated;
            }
            return translated;
        }

    }

    /**
     * Both static fields are read and written only while holding the ObjectMapperFactory class
     * monitor.
     */
    private static ObjectMapperFactory instance;

    private static ObjectMapper objectMapper;

    private ObjectMapperFactory(){}

    private static ObjectMapperFactory getInstance(){
        synchronized (ObjectMapperFactory.class) {
            if(instance == null) {
                instance = new ObjectMapperFactory();
            }
            return instance;
        }
    }

    public static ObjectMapper getObjectMapper(){
        synchronized (ObjectMapperFactory.class) {
            if (instance == null) {
                // getInstance takes the same class monitor again, which works because Java
                // monitors are reentrant.
                getInstance();
            }

            if(objectMapper == null){
                // createObjectMapper assigns the static field itself, so this assignment stores
                // the same object again.
                objectMapper = instance.createObjectMapper();
            }

            return objectMapper;
        }
    }

    private ObjectMapper createObjectMapper() {
        synchronized (this) {
            objectMapper = new ObjectMapper();

            objectMapper.registerModule(new KotlinModule());

            // Dates are written as text rather than numeric timestamps, and unknown JSON
            // properties are ignored instead of failing. The parser also accepts unquoted field
            // names, comments and single-quoted strings.
            objectMapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
            objectMapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
            objectMapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
            objectMapper.getSerializationConfig().withPropertyInclusion(JsonInclude.Value.empty().withValueInclusion(JsonInclude.Include.NON_NULL));

            objectMapper.setPropertyNamingStrategy(new PrireRoJsonNamingStrategy());

            VisibilityChecker checker = objectMapper.getSerializationConfig().getDefaultVisibilityChecker();
            checker.withVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
            checker.withFieldVisibility(JsonAutoDetect.Visibility.ANY);
            objectMapper.setVisibilityChecker(checker);

            SimpleModule module = new SimpleModule();
            // For SpotManRowNavDoc only, the deserializer Jackson built is handed to a new
            // SpotManRowNavDocDeserializer. Every other type keeps its default deserializer.
            module.setDeserializerModifier(new BeanDeserializerModifier() {
                @Override
                public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc, JsonDeserializer<?> deserializer) {
                    if (beanDesc.getBeanClass() == SpotManRowNavDoc.class) {
                        return new SpotManRowNavDocDeserializer(deserializer);
                    }
                    return deserializer;
                }
            });
            objectMapper.registerModule(module);
        }
        return objectMapper;
    }
}
