-- attentionCityWeather.db: copied into databases/ by the splash on first run. The followed cities
-- live in weatherCity7-5.db (GreenDaoManager opens both DAOs there); this file holds the same
-- ATTENTION_CITY_WEATHER_ENTITY table (AttentionCityWeatherEntityDao), empty until a city is followed.
PRAGMA user_version = 2;
CREATE TABLE "ATTENTION_CITY_WEATHER_ENTITY" ("_id" INTEGER PRIMARY KEY ,"cityName" TEXT NOT NULL ,"skyCondition" TEXT,"lowestTemperature" TEXT,"highestTemperature" TEXT,"weatherDate" TEXT,"attentionTime" TEXT,"isPosition" INTEGER NOT NULL );
